/*
 * Binds the loading layout, which exposes only its LinearLayout root and no child views.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" for a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; any view that is not a LinearLayout fails the cast.
    return new LoadingBinding((LinearLayout) rootView);
  }
}
