/*
 * Binds the cancelupload layout, whose root is a ScrollView, to fifteen typed child references so
 * callers can reach its text views, buttons, image, card and nested layouts without repeated
 * lookups. inflate builds the view tree and hands it to bind. bind walks the fifteen ids in the
 * order they are declared and then either fills every field through the private constructor or
 * throws, naming the first id it could not find. A binding is returned only once all fifteen
 * children exist, so none of its fields is null afterwards.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CanceluploadBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as a ScrollView
   * rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final MaterialButton btnsuggest;

  @NonNull
  public final TextView btnyes;

  @NonNull
  public final ImageView closr;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * This field is typed as LinearLayout, so the view with id constraintLayoutend must be a
   * LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayoutend;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final MaterialButton guide;

  @NonNull
  public final TextView headOops;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView texthead;

  @NonNull
  public final TextView texthead2;

  @NonNull
  public final TextView texthead3;

  @NonNull
  public final TextView view2;

  private CanceluploadBinding(@NonNull ScrollView rootView, @NonNull TextView back,
      @NonNull MaterialButton btnsuggest, @NonNull TextView btnyes, @NonNull ImageView closr,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout constraintLayoutend,
      @NonNull ConstraintLayout constraintadlayout, @NonNull MaterialButton guide,
      @NonNull TextView headOops, @NonNull TextView header,
      @NonNull MaterialCardView materialCardView, @NonNull TextView texthead,
      @NonNull TextView texthead2, @NonNull TextView texthead3, @NonNull TextView view2) {
    this.rootView = rootView;
    this.back = back;
    this.btnsuggest = btnsuggest;
    this.btnyes = btnyes;
    this.closr = closr;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayoutend = constraintLayoutend;
    this.constraintadlayout = constraintadlayout;
    this.guide = guide;
    this.headOops = headOops;
    this.header = header;
    this.materialCardView = materialCardView;
    this.texthead = texthead;
    this.texthead2 = texthead2;
    this.texthead3 = texthead3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CanceluploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the layout's root are not resolved against any
    // container. Use the three-argument form when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanceluploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params
    // without adding the view. Adding happens separately below, only when requested.
    View root = inflater.inflate(R.layout.cancelupload, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so parent must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanceluploadBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each lookup either assigns its local or breaks out of this block. For example, if guide is
    // missing, the seven lookups before it succeed, id holds R.id.guide, and the code after the
    // block reports that name.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnsuggest;
      MaterialButton btnsuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnsuggest == null) {
        break missingId;
      }

      id = R.id.btnyes;
      TextView btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.closr;
      ImageView closr = ViewBindings.findChildViewById(rootView, id);
      if (closr == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutend;
      LinearLayout constraintLayoutend = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutend == null) {
        break missingId;
      }

      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.guide;
      MaterialButton guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // head_oops is the only id in this layout whose spelling differs from its field name,
      // headOops.
      id = R.id.head_oops;
      TextView headOops = ViewBindings.findChildViewById(rootView, id);
      if (headOops == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.texthead;
      TextView texthead = ViewBindings.findChildViewById(rootView, id);
      if (texthead == null) {
        break missingId;
      }

      id = R.id.texthead2;
      TextView texthead2 = ViewBindings.findChildViewById(rootView, id);
      if (texthead2 == null) {
        break missingId;
      }

      id = R.id.texthead3;
      TextView texthead3 = ViewBindings.findChildViewById(rootView, id);
      if (texthead3 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. The cast requires
      // the inflated or supplied root to be a ScrollView.
      return new CanceluploadBinding((ScrollView) rootView, back, btnsuggest, btnyes, closr,
          constraintLayout5, constraintLayoutend, constraintadlayout, guide, headOops, header,
          materialCardView, texthead, texthead2, texthead3, view2);
    }
    // getResourceName turns the saved id into its full resource name for the message. Throwing
    // here means a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
