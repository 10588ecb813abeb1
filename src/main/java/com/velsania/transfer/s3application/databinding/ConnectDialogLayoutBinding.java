/*
 * Binds the connect_dialog_layout tree, rooted at a ConstraintLayout, to eighteen typed child
 * references: text views, linear and relative layouts, a CardView, a nested ConstraintLayout and
 * one plain View. Callers either inflate the layout, which ends in bind, or call bind on an
 * existing root. bind looks up all eighteen ids in one fixed order and constructs the binding only
 * when every one resolves. The first id that is missing stops the walk and is reported by name in
 * a NullPointerException.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;

public final class ConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  /**
   * This field is bound to R.id.coe_4 and is looked up directly after code_3.
   */
  @NonNull
  public final TextView coe4;

  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final LinearLayout connectionCode;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  @NonNull
  public final TextView deviceName;

  /**
   * Held as a plain View, so a view of any type with id line satisfies bind. Callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CardView mainCard;

  /**
   * rating1 through rating4 are each required RelativeLayouts, bound from ids rating_1 to rating_4
   * in that order.
   */
  @NonNull
  public final RelativeLayout rating1;

  @NonNull
  public final RelativeLayout rating2;

  @NonNull
  public final RelativeLayout rating3;

  @NonNull
  public final RelativeLayout rating4;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView view2;

  private ConnectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView cancelBtn, @NonNull TextView code1,
      @NonNull TextView code2, @NonNull TextView code3, @NonNull TextView coe4,
      @NonNull TextView connectBtn, @NonNull LinearLayout connectionCode,
      @NonNull ConstraintLayout constraintadlayout, @NonNull TextView deviceName, @NonNull View line,
      @NonNull CardView mainCard, @NonNull RelativeLayout rating1, @NonNull RelativeLayout rating2,
      @NonNull RelativeLayout rating3, @NonNull RelativeLayout rating4, @NonNull TextView subTitle,
      @NonNull TextView view2) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.coe4 = coe4;
    this.connectBtn = connectBtn;
    this.connectionCode = connectionCode;
    this.constraintadlayout = constraintadlayout;
    this.deviceName = deviceName;
    this.line = line;
    this.mainCard = mainCard;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.subTitle = subTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated. Attachment, if any, happens in
    // the next step.
    View root = inflater.inflate(R.layout.connect_dialog_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is allowed only when attachment
      // is not requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Resource ids use underscores while the fields use camelCase, so btn_layout fills btnLayout.
    // For example, if rating_3 is missing, fourteen lookups succeed first, id holds R.id.rating_3,
    // and the message names that id.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.code_1;
      TextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code_2;
      TextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code_3;
      TextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.coe_4;
      TextView coe4 = ViewBindings.findChildViewById(rootView, id);
      if (coe4 == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      TextView connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.connection_code;
      LinearLayout connectionCode = ViewBindings.findChildViewById(rootView, id);
      if (connectionCode == null) {
        break missingId;
      }

      id = R.id.constraintadlayout;
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.rating_1;
      RelativeLayout rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      RelativeLayout rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      RelativeLayout rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_4;
      RelativeLayout rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because several
      // neighbours share a type, so a swap would still compile. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ConnectDialogLayoutBinding((ConstraintLayout) rootView, btnLayout, cancelBtn,
          code1, code2, code3, coe4, connectBtn, connectionCode, constraintadlayout, deviceName,
          line, mainCard, rating1, rating2, rating3, rating4, subTitle, view2);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null. Its full
    // resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
