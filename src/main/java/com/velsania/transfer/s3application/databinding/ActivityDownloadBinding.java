/*
 * Holds typed references to the views of the activity_download layout. inflate creates the layout
 * without attaching it, adds it to a parent when asked and passes the root to bind. bind looks up
 * each child by id in a fixed order, wraps the nested progress bar layout in
 * ProgressBarLayoutBinding and builds the holder only when every view is found. The first absent
 * view ends the lookup with a NullPointerException that names its id.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velsania.transfer.s3application.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is non-null because bind throws before construction if
   * any view is missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested layout's own binding, so its views are reached through included.
   */
  @NonNull
  public final ProgressBarLayoutBinding included;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView txtFileSize;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBarLayoutBinding included, @NonNull ImageView imageView6, @NonNull TextView tvFileName, @NonNull MaterialButton btnCancel, @NonNull ImageView imageView5, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.included = included;
    this.imageView6 = imageView6;
    this.tvFileName = tvFileName;
    this.btnCancel = btnCancel;
    this.imageView5 = imageView5;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root the parent's layout parameters; attaching
    // is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_included = ProgressBarLayoutBinding.bind(included);

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, binding_included, imageView6, tvFileName, btnCancel, imageView5, txtFileSize);
    }
    // getResourceName gives the full name; for example, a missing tvFileName yields "Missing
    // required view with ID: com.velsania.transfer.s3application:id/tvFileName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
