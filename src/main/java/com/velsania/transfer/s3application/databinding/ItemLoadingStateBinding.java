/*
 * Declares the data-binding form of the item_loading_state layout: a base class with final fields
 * for a retry button, a progress bar and an error text, filled in by a subclass constructor.
 * Inflation goes through the data-binding library, which creates the concrete subclass for this
 * layout.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsania.transfer.s3application.R;

public abstract class ItemLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textViewError;

  protected ItemLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry, ProgressBar progressbar, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.progressbar = progressbar;
    this.textViewError = textViewError;
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_loading_state into root, attaching it when attachToRoot is
    // true, and returns the binding the library creates for that layout, cast to this type.
    return ViewDataBinding.<ItemLoadingStateBinding>inflateInternal(inflater, R.layout.item_loading_state, root, attachToRoot, component);
  }
}
