/*
 * Gives callers direct, typed references to the views of the activity_send layout, so they do not
 * need their own findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id in a fixed order and wraps the included subtree in
 * a ProgressBarLayoutBinding. It then stores everything in final fields, so no instance is built
 * while a required view is missing.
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

public final class ActivitySendBinding implements ViewBinding {
  /**
   * Root of the tree; bind fills it by casting the view it receives, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvZipSize;

  @NonNull
  public final ConstraintLayout connectionLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Holds the nested binding for the view with id included, not that view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final ProgressBarLayoutBinding included;

  /**
   * Private, so bind is the only way to build one, and every view passed here has already passed a
   * null check.
   */
  private ActivitySendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6, @NonNull ImageView premium, @NonNull MaterialButton btnCancel, @NonNull ImageView close, @NonNull ImageView imageView5, @NonNull TextView tvFileName, @NonNull TextView tvZipSize, @NonNull ConstraintLayout connectionLayout, @NonNull ConstraintLayout progressLayout, @NonNull ProgressBarLayoutBinding included) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.premium = premium;
    this.btnCancel = btnCancel;
    this.close = close;
    this.imageView5 = imageView5;
    this.tvFileName = tvFileName;
    this.tvZipSize = tvZipSize;
    this.connectionLayout = connectionLayout;
    this.progressLayout = progressLayout;
    this.included = included;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that inflate created or bind received, which is the view to place on
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent to produce layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view itself; a given parent only
    // supplies layout params. Because addView is then called on parent, attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageView6;
      // The order of these lookups decides which id is reported: if both premium and close were
      // absent, premium would be named, because it is checked first.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvZipSize;
      TextView tvZipSize = ViewBindings.findChildViewById(rootView, id);
      if (tvZipSize == null) {
        break missingId;
      }

      id = R.id.connectionLayout;
      ConstraintLayout connectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included subtree is handed to ProgressBarLayoutBinding.bind, and that call's result,
      // not the raw view, is what gets stored.
      ProgressBarLayoutBinding binding_included = ProgressBarLayoutBinding.bind(included);

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new ActivitySendBinding((ConstraintLayout) rootView, imageView6, premium, btnCancel, close, imageView5, tvFileName, tvZipSize, connectionLayout, progressLayout, binding_included);
    }
    // Only a break reaches here, so id holds the first missing view's id; getResourceName turns it
    // into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
