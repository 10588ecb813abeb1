/*
 * Binds the layout_upload_compledted layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a txtLink text, share and copy material buttons, an ImageView used as btnclose
 * and a textView8 label. The inflate overloads build the tree and delegate to bind. bind resolves
 * the six children by id in a fixed order. The first absent child stops the lookup and triggers a
 * NullPointerException naming its resource id, so a returned binding has every view set. The field
 * references are final, so a new binding is needed for each inflated tree.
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

public final class LayoutUploadCompledtedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialButton btnCopytxt;

  private LayoutUploadCompledtedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintadlayout, @NonNull TextView txtLink, @NonNull MaterialButton btnShare, @NonNull ImageView btnclose, @NonNull TextView textView8, @NonNull MaterialButton btnCopytxt) {
    this.rootView = rootView;
    this.constraintadlayout = constraintadlayout;
    this.txtLink = txtLink;
    this.btnShare = btnShare;
    this.btnclose = btnclose;
    this.textView8 = textView8;
    this.btnCopytxt = btnCopytxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadCompledtedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadCompledtedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params;
    // attachToParent true then adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_compledted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadCompledtedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // findChildViewById searches below rootView, so constraintadlayout is the inner
      // ConstraintLayout and not the root itself, even though both have the same type.
      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // btnclose is an ImageView rather than a button, so click handling relies on the plain View
      // listener.
      id = R.id.btnclose;
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.btnCopytxt;
      MaterialButton btnCopytxt = ViewBindings.findChildViewById(rootView, id);
      if (btnCopytxt == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new LayoutUploadCompledtedBinding((ConstraintLayout) rootView, constraintadlayout, txtLink, btnShare, btnclose, textView8, btnCopytxt);
    }
    // The id still holds the value of the failed lookup, for example R.id.btnShare if the share
    // button was absent, and it becomes the package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
