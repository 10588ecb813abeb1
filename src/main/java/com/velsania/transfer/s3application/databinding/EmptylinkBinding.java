/*
 * Maps the emptylink layout onto an object that holds its root and five named children, among them
 * the ImageView closr and the buttons btnyes and btnsuggest. Callers get an instance from inflate,
 * which builds and optionally attaches the tree, or from bind on a tree that already exists. bind
 * checks each child in turn and fails fast with a NullPointerException that carries the missing
 * view's resource name.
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

public final class EmptylinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final ImageView closr;

  @NonNull
  public final MaterialButton btnyes;

  @NonNull
  public final MaterialButton btnsuggest;

  @NonNull
  public final TextView guide;

  /**
   * Private; it is reached only from bind, once every lookup has returned a view.
   */
  private EmptylinkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintadlayout, @NonNull ImageView closr, @NonNull MaterialButton btnyes, @NonNull MaterialButton btnsuggest, @NonNull TextView guide) {
    this.rootView = rootView;
    this.constraintadlayout = constraintadlayout;
    this.closr = closr;
    this.btnyes = btnyes;
    this.btnsuggest = btnsuggest;
    this.guide = guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptylinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptylinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attaching is wanted, it is done by the addView call
    // that follows, on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.emptylink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptylinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.closr;
      // Checked second, so a layout missing both closr and guide reports closr, since the block is
      // left at the first null.
      ImageView closr = ViewBindings.findChildViewById(rootView, id);
      if (closr == null) {
        break missingId;
      }

      id = R.id.btnyes;
      MaterialButton btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.btnsuggest;
      MaterialButton btnsuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnsuggest == null) {
        break missingId;
      }

      id = R.id.guide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of emptylink is a ConstraintLayout.
      return new EmptylinkBinding((ConstraintLayout) rootView, constraintadlayout, closr, btnyes, btnsuggest, guide);
    }
    // id still holds the value set just before the failed lookup, which is what gets named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
