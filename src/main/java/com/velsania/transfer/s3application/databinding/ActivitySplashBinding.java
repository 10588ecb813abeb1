/*
 * Gives typed access to the seven child views of the activity_splash layout and to its root.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in declaration
 * order and stops at the first absent one with a NullPointerException. If all are present, it
 * wraps them with the root in one immutable object.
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
import com.google.android.material.button.MaterialButton;
import com.velsania.transfer.s3application.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout constraintAdLayout;

  @NonNull
  public final TextView textbelow;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView txtPolicy, @NonNull TextView txtVersion, @NonNull MaterialButton btnGetStarted, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintAdLayout, @NonNull TextView textbelow) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtPolicy = txtPolicy;
    this.txtVersion = txtVersion;
    this.btnGetStarted = btnGetStarted;
    this.progressBar = progressBar;
    this.constraintAdLayout = constraintAdLayout;
    this.textbelow = textbelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no parent-derived layout params, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; the branch below does the
    // attaching, and because it calls addView on parent, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageView;
      // Each step stores its id before searching, so if imageView is found but txtPolicy is not,
      // the exception names txtPolicy.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.constraintAdLayout;
      ConstraintLayout constraintAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdLayout == null) {
        break missingId;
      }

      id = R.id.textbelow;
      TextView textbelow = ViewBindings.findChildViewById(rootView, id);
      if (textbelow == null) {
        break missingId;
      }

      // Casting rootView assumes a ConstraintLayout at the top of the layout; any other type fails
      // here with ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, txtPolicy, txtVersion, btnGetStarted, progressBar, constraintAdLayout, textbelow);
    }
    // A break is the only path to this line, so id is always the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
