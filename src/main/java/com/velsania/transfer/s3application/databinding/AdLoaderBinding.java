/*
 * Binds the small ad_loader layout, whose root ConstraintLayout contains the ProgressBar
 * progressBar2, to typed fields. inflate builds the layout and calls bind, which finds
 * progressBar2 among the root's children and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;

public final class AdLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Refers to the same object as rootView, because bind sets both from the view it is given.
   */
  @NonNull
  public final ConstraintLayout rel;

  private AdLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar2,
      @NonNull ConstraintLayout rel) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.rel = rel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; addView below does the attaching,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // rel is the root view itself, so it is taken by casting rootView rather than by a lookup
      // among its children, and it can never be the missing view.
      ConstraintLayout rel = (ConstraintLayout) rootView;

      return new AdLoaderBinding((ConstraintLayout) rootView, progressBar2, rel);
    }
    // progressBar2 is the only lookup here, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
