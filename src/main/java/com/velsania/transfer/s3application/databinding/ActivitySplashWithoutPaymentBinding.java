/*
 * Holds typed references to the views of the activity_splash_without_payment layout, so callers
 * use fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind, and bind can also be used on a tree inflated elsewhere. bind looks up each
 * required child in a fixed order and passes them to the private constructor. A lookup that finds
 * nothing ends bind with a NullPointerException naming the missing id, so an instance exists only
 * when all ten child views are present. getRoot returns the top-level ConstraintLayout that holds
 * them.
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
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashWithoutPaymentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot, and the one view bind casts rather
   * than looks up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ConstraintLayout consDown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textbelow;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded; that is why each field can be marked non-null.
   */
  private ActivitySplashWithoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull ConstraintLayout consDown,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textbelow, @NonNull TextView txtPolicy, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.consDown = consDown;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textbelow = textbelow;
    this.txtPolicy = txtPolicy;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashWithoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashWithoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; attaching is then done by addView below, while parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_splash_without_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashWithoutPaymentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path below, with id still set
    // to the failing view; reaching the return inside means every view was found.
    missingId: {
      id = R.id.btn_getStarted;
      // The result is cast to MaterialButton at this assignment, so a view that has this id but
      // another class throws ClassCastException instead of reaching the break.
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.cons_down;
      ConstraintLayout consDown = ViewBindings.findChildViewById(rootView, id);
      if (consDown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textbelow;
      TextView textbelow = ViewBindings.findChildViewById(rootView, id);
      if (textbelow == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ActivitySplashWithoutPaymentBinding((ConstraintLayout) rootView, btnGetStarted,
          consDown, imageView, progressBar, progressBar2, textView, textView2, textbelow, txtPolicy,
          txtVersion);
    }
    // Only the first missing id in lookup order is reported: if cons_down and txt_version are both
    // absent, the message names cons_down, because the break happens before txt_version is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
