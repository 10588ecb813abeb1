/*
 * Binds the permission_dialog layout: a ConstraintLayout root with a txtLink text and a
 * btnGetStarted material button. The inflate overloads build the tree and hand it to bind. bind
 * finds both children by id, txtLink first, and returns a binding only if both exist; otherwise it
 * throws, naming the first missing one.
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
import com.google.android.material.button.MaterialButton;
import com.velsania.transfer.s3application.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final MaterialButton btnGetStarted;

  private PermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtLink, @NonNull MaterialButton btnGetStarted) {
    this.rootView = rootView;
    this.txtLink = txtLink;
    this.btnGetStarted = btnGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      // If txtLink was found but this button was absent, the error names btnGetStarted's resource
      // id.
      if (btnGetStarted == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the dialog layout's top element must be that
      // type.
      return new PermissionDialogBinding((ConstraintLayout) rootView, txtLink, btnGetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
