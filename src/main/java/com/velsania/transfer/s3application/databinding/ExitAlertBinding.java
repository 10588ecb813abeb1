/*
 * Binds the exit_alert layout: its root, a ConstraintLayout, a LinearLayout, a RatingBar and three
 * buttons, each held in a final field. inflate builds the tree, attaches it only when asked, and
 * passes it to bind. bind looks the children up in order and throws a NullPointerException naming
 * the first id it cannot find. Ids such as content and btnno also appear in delete_alert, but each
 * layout resolves them against its own tree.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velsania.transfer.s3application.R;

public final class ExitAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed as RatingBar here, while the same id is a TextView in delete_alert; the field's type
   * sets what the lookup result is assigned to, so a view of another class would fail with
   * ClassCastException.
   */
  @NonNull
  public final RatingBar content;

  @NonNull
  public final MaterialButton btnno;

  @NonNull
  public final MaterialButton btnyes;

  @NonNull
  public final MaterialButton btnsuggest;

  /**
   * Private; bind passes it six views, each already checked for null.
   */
  private ExitAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintadlayout, @NonNull LinearLayout linearLayout5, @NonNull RatingBar content, @NonNull MaterialButton btnno, @NonNull MaterialButton btnyes, @NonNull MaterialButton btnsuggest) {
    this.rootView = rootView;
    this.constraintadlayout = constraintadlayout;
    this.linearLayout5 = linearLayout5;
    this.content = content;
    this.btnno = btnno;
    this.btnyes = btnyes;
    this.btnsuggest = btnsuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and its layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView branch below does it instead and
    // dereferences parent, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.exit_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.content;
      // A null here leaves content's id in id, so the message reports content even though the
      // three button lookups never run.
      RatingBar content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btnsuggest;
      MaterialButton btnsuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnsuggest == null) {
        break missingId;
      }

      // Works only if the layout's top element is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ExitAlertBinding((ConstraintLayout) rootView, constraintadlayout, linearLayout5, content, btnno, btnyes, btnsuggest);
    }
    // getResourceName maps the stored integer id to a name of the form package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
