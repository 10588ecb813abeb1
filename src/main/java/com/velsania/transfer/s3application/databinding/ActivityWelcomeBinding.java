/*
 * Gives typed access to the twenty-seven child views of the activity_welcome layout, many of them
 * in numbered pairs such as cons and cons2 or sharelink and sharelink2. Either inflate overload
 * creates the layout and passes it to bind, which finds each child by id in a fixed order and
 * hands the full set to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException carrying that id's resource name, so a caller never receives an instance
 * with a view missing. The root ConstraintLayout is kept privately and returned by getRoot.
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

import com.velsania.transfer.s3application.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The only view not found by id; bind casts the passed-in view to ConstraintLayout and stores it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView below;

  @NonNull
  public final TextView below2;

  @NonNull
  public final ImageView connect;

  @NonNull
  public final ImageView connect2;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons2;

  /**
   * consdots pairs with consdots1, using the suffix 1 where the other pairs use 2; code that loops
   * over pairs by suffix must handle this one separately.
   */
  @NonNull
  public final ConstraintLayout consdots;

  @NonNull
  public final ConstraintLayout consdots1;

  @NonNull
  public final ConstraintLayout consone;

  @NonNull
  public final ConstraintLayout constwo;

  /**
   * continueBtn and continueBtn2 are MaterialCardView instances rather than buttons, so click
   * handling and styling attach to a card.
   */
  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final MaterialCardView continueBtn2;

  /**
   * imOne and imTwo are bound from im_one and im_two, which are ids separate from img_one and
   * img_two behind imgOne and imgTwo; using the wrong field compiles and acts on a different view
   * without error.
   */
  @NonNull
  public final ImageView imOne;

  @NonNull
  public final ImageView imTwo;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView nxt2;

  @NonNull
  public final MaterialCardView sharelink;

  @NonNull
  public final MaterialCardView sharelink2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView topHead;

  @NonNull
  public final TextView topHead2;

  @NonNull
  public final TextView txtnxt1;

  @NonNull
  public final ImageView wifi;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or ConstraintLayout
   * arguments in the call from bind would compile and quietly bind the wrong fields; the order
   * here matches the lookup order in bind.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView below,
      @NonNull TextView below2, @NonNull ImageView connect, @NonNull ImageView connect2,
      @NonNull ConstraintLayout cons, @NonNull ConstraintLayout cons2,
      @NonNull ConstraintLayout consdots, @NonNull ConstraintLayout consdots1,
      @NonNull ConstraintLayout consone, @NonNull ConstraintLayout constwo,
      @NonNull MaterialCardView continueBtn, @NonNull MaterialCardView continueBtn2,
      @NonNull ImageView imOne, @NonNull ImageView imTwo, @NonNull ImageView imgOne,
      @NonNull ImageView imgTwo, @NonNull TextView nxt2, @NonNull MaterialCardView sharelink,
      @NonNull MaterialCardView sharelink2, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView top, @NonNull TextView top2,
      @NonNull TextView topHead, @NonNull TextView topHead2, @NonNull TextView txtnxt1,
      @NonNull ImageView wifi) {
    this.rootView = rootView;
    this.below = below;
    this.below2 = below2;
    this.connect = connect;
    this.connect2 = connect2;
    this.cons = cons;
    this.cons2 = cons2;
    this.consdots = consdots;
    this.consdots1 = consdots1;
    this.consone = consone;
    this.constwo = constwo;
    this.continueBtn = continueBtn;
    this.continueBtn2 = continueBtn2;
    this.imOne = imOne;
    this.imTwo = imTwo;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.nxt2 = nxt2;
    this.sharelink = sharelink;
    this.sharelink2 = sharelink2;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.top = top;
    this.top2 = top2;
    this.topHead = topHead;
    this.topHead2 = topHead2;
    this.txtnxt1 = txtnxt1;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the ConstraintLayout cast in bind, never null, since bind throws before constructing
    // otherwise.
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout's own root; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is the only route to the constructor; every null check breaks out of it,
    // and id then holds the id whose lookup failed.
    missingId: {
      id = R.id.below;
      // The lookup result is cast to TextView at this assignment, so a view with the id below but
      // a different class throws ClassCastException rather than breaking to the error path.
      TextView below = ViewBindings.findChildViewById(rootView, id);
      if (below == null) {
        break missingId;
      }

      id = R.id.below2;
      TextView below2 = ViewBindings.findChildViewById(rootView, id);
      if (below2 == null) {
        break missingId;
      }

      id = R.id.connect;
      ImageView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.connect2;
      ImageView connect2 = ViewBindings.findChildViewById(rootView, id);
      if (connect2 == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.cons2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.consdots;
      ConstraintLayout consdots = ViewBindings.findChildViewById(rootView, id);
      if (consdots == null) {
        break missingId;
      }

      id = R.id.consdots1;
      ConstraintLayout consdots1 = ViewBindings.findChildViewById(rootView, id);
      if (consdots1 == null) {
        break missingId;
      }

      id = R.id.consone;
      ConstraintLayout consone = ViewBindings.findChildViewById(rootView, id);
      if (consone == null) {
        break missingId;
      }

      id = R.id.constwo;
      ConstraintLayout constwo = ViewBindings.findChildViewById(rootView, id);
      if (constwo == null) {
        break missingId;
      }

      // The snake_case id continue_btn backs the camelCase field continueBtn; the error message
      // reports the id's resource name, not the field name.
      id = R.id.continue_btn;
      MaterialCardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn2;
      MaterialCardView continueBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn2 == null) {
        break missingId;
      }

      // im_one is checked before img_one; when both are absent, the message names im_one.
      id = R.id.im_one;
      ImageView imOne = ViewBindings.findChildViewById(rootView, id);
      if (imOne == null) {
        break missingId;
      }

      id = R.id.im_two;
      ImageView imTwo = ViewBindings.findChildViewById(rootView, id);
      if (imTwo == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.nxt2;
      TextView nxt2 = ViewBindings.findChildViewById(rootView, id);
      if (nxt2 == null) {
        break missingId;
      }

      id = R.id.sharelink;
      MaterialCardView sharelink = ViewBindings.findChildViewById(rootView, id);
      if (sharelink == null) {
        break missingId;
      }

      id = R.id.sharelink2;
      MaterialCardView sharelink2 = ViewBindings.findChildViewById(rootView, id);
      if (sharelink2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top2;
      TextView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // Uses the id top_head for the field topHead; the id top, looked up earlier, is a different
      // view.
      id = R.id.top_head;
      TextView topHead = ViewBindings.findChildViewById(rootView, id);
      if (topHead == null) {
        break missingId;
      }

      id = R.id.top_head2;
      TextView topHead2 = ViewBindings.findChildViewById(rootView, id);
      if (topHead2 == null) {
        break missingId;
      }

      id = R.id.txtnxt1;
      TextView txtnxt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtnxt1 == null) {
        break missingId;
      }

      // wifi is the last lookup, so passing this check means all twenty-seven views were found.
      id = R.id.wifi;
      ImageView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even though every child lookup
      // succeeded.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, below, below2, connect,
          connect2, cons, cons2, consdots, consdots1, consone, constwo, continueBtn, continueBtn2,
          imOne, imTwo, imgOne, imgTwo, nxt2, sharelink, sharelink2, textView12, textView2, top,
          top2, topHead, topHead2, txtnxt1, wifi);
    }
    // Reports only the first failure in lookup order. For example, if nxt2 and wifi are both
    // missing, the message names nxt2, because the break happens before wifi is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
