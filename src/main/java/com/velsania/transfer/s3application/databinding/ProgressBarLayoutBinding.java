/*
 * Binds the progress_bar_layout: a ConstraintLayout root with an imgArrow image, a pbAllTransfers
 * progress bar, a tvPercentage text and a txtTask text. The inflate overloads create the tree and
 * pass it to bind, which looks up the four children in that order. bind returns a binding with all
 * fields set or throws a NullPointerException with the first missing view's resource name. The
 * fields are final, so the binding stays tied to the tree it was built from.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ProgressBar pbAllTransfers;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView txtTask;

  private ProgressBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow, @NonNull ProgressBar pbAllTransfers, @NonNull TextView tvPercentage, @NonNull TextView txtTask) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.pbAllTransfers = pbAllTransfers;
    this.tvPercentage = tvPercentage;
    this.txtTask = txtTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params without adding it;
    // attachToParent true then calls addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.pbAllTransfers;
      ProgressBar pbAllTransfers = ViewBindings.findChildViewById(rootView, id);
      if (pbAllTransfers == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.txtTask;
      TextView txtTask = ViewBindings.findChildViewById(rootView, id);
      if (txtTask == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout or the cast throws.
      return new ProgressBarLayoutBinding((ConstraintLayout) rootView, imgArrow, pbAllTransfers, tvPercentage, txtTask);
    }
    // The message carries the full resource name, for example the entry for pbAllTransfers when
    // the bar is absent, rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
