/*
 * Binds the progress_layout, a ConstraintLayout root with two text views, textView11 and
 * txtzipProgress. Both inflate overloads end in bind. bind finds the two texts by id, in that
 * order, and returns a binding only when both are present, so callers can use the fields without
 * null checks.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtzipProgress;

  private ProgressLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView11, @NonNull TextView txtzipProgress) {
    this.rootView = rootView;
    this.textView11 = textView11;
    this.txtzipProgress = txtzipProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // textView11 is checked first, so if both texts were absent the error would name textView11.
    missingId: {
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtzipProgress;
      TextView txtzipProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtzipProgress == null) {
        break missingId;
      }

      // Returning needs both texts and a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ProgressLayoutBinding((ConstraintLayout) rootView, textView11, txtzipProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
