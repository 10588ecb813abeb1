/*
 * Binds the delete_alert layout into one object with a final field for its root and for each of
 * five children: a ConstraintLayout, two text views and two buttons. The static inflate methods
 * create the view tree and defer to bind. bind finds the children in a fixed order and, instead of
 * returning a partial binding, throws a NullPointerException naming the first one that is missing.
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

public final class DeleteAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton btnno;

  @NonNull
  public final MaterialButton btnyes;

  /**
   * Private; every instance comes from bind with all five children present.
   */
  private DeleteAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintadlayout, @NonNull TextView header, @NonNull TextView content, @NonNull MaterialButton btnno, @NonNull MaterialButton btnyes) {
    this.rootView = rootView;
    this.constraintadlayout = constraintadlayout;
    this.header = header;
    this.content = content;
    this.btnno = btnno;
    this.btnyes = btnyes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is unattached and has no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root is added exactly
    // once, by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.constraintadlayout;
      // The lookup searches the views under rootView; a null result means no such id was found
      // there, and the break skips all later lookups.
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.btnno;
      MaterialButton btnno = ViewBindings.findChildViewById(rootView, id);
      if (btnno == null) {
        break missingId;
      }

      id = R.id.btnyes;
      MaterialButton btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      // This cast succeeds only if rootView is itself a ConstraintLayout.
      return new DeleteAlertBinding((ConstraintLayout) rootView, constraintadlayout, header, content, btnno, btnyes);
    }
    // Converts the integer id left by the break into its resource name, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
