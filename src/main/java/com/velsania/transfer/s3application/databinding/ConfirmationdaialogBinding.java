/*
 * Binds the confirmationdaialog layout, rooted at a ConstraintLayout, to nine required child
 * views: three MaterialButtons, two nested ConstraintLayouts, a LinearLayout and three TextViews.
 * Both inflate methods pass the new tree to bind. bind checks the ids in a fixed order and builds
 * the binding only when all nine are present; otherwise it throws with the name of the first
 * missing id.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;
import com.google.android.material.button.MaterialButton;

public final class ConfirmationdaialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnexitapp, btnno and btnyes are all typed MaterialButton, so each matching view in the layout
   * must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton btnexitapp;

  @NonNull
  public final MaterialButton btnno;

  @NonNull
  public final MaterialButton btnyes;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView header;

  /**
   * This field is bound to R.id.linearLayout5 and typed LinearLayout, which is the only
   * LinearLayout this binding requires.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView view2;

  private ConfirmationdaialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnexitapp, @NonNull MaterialButton btnno,
      @NonNull MaterialButton btnyes, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintadlayout, @NonNull TextView head,
      @NonNull TextView header, @NonNull LinearLayout linearLayout5, @NonNull TextView view2) {
    this.rootView = rootView;
    this.btnexitapp = btnexitapp;
    this.btnno = btnno;
    this.btnyes = btnyes;
    this.constraintLayout5 = constraintLayout5;
    this.constraintadlayout = constraintadlayout;
    this.head = head;
    this.header = header;
    this.linearLayout5 = linearLayout5;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationdaialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationdaialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to obtain fitting layout params. The view is never attached here,
    // so a later addView cannot add it twice.
    View root = inflater.inflate(R.layout.confirmationdaialog, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, so callers asking for attachment must
      // supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationdaialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run btnexitapp, btnno, btnyes, then the layouts and texts. For example, if head is
    // missing, five lookups succeed first and id is left holding R.id.head for the message below.
    missingId: {
      id = R.id.btnexitapp;
      MaterialButton btnexitapp = ViewBindings.findChildViewById(rootView, id);
      if (btnexitapp == null) {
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

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ConfirmationdaialogBinding((ConstraintLayout) rootView, btnexitapp, btnno, btnyes,
          constraintLayout5, constraintadlayout, head, header, linearLayout5, view2);
    }
    // The id saved before the failing lookup is turned into a readable resource name, so the error
    // names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
