/*
 * Binds the loader_wrapper layout, a FrameLayout root with one progress bar, pbLoadingWrapper. It
 * can be inflated on its own or bound to an existing tree, which is how other bindings in this
 * package wrap the included loader in their layouts.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class LoaderWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingWrapper;

  private LoaderWrapperBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoadingWrapper) {
    this.rootView = rootView;
    this.pbLoadingWrapper = pbLoadingWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater only reads layout params from it,
    // and addView does the attaching.
    View root = inflater.inflate(R.layout.loader_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderWrapperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.pbLoadingWrapper;
      // The progress bar is the single required child; without it bind throws instead of
      // returning.
      ProgressBar pbLoadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingWrapper == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a FrameLayout, which also applies when an
      // including layout passes its include view here.
      return new LoaderWrapperBinding((FrameLayout) rootView, pbLoadingWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
