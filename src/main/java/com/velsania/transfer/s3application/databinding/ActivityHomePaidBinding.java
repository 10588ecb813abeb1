/*
 * Binds the activity_home_paid layout, a ConstraintLayout root with eleven required descendants.
 * Apart from imgview and textView, every id it looks up is also looked up by
 * ActivityHomeNotPaidBinding. The two bindings therefore share field names for those views.
 * ActivityHomeBinding.bind calls bind on the paidLayout subtree, while inflate builds the layout
 * on its own. A missing id ends bind with a NullPointerException before any instance is made.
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

import com.velsania.transfer.s3application.R;

public final class ActivityHomePaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consDown;

  /**
   * Present only in this layout; the not-paid binding has no imgview.
   */
  @NonNull
  public final ImageView imgview;

  @NonNull
  public final ImageView links;

  @NonNull
  public final ImageView nearbyIcon;

  @NonNull
  public final ImageView noWifi;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout sharing;

  /**
   * The only TextView here. The not-paid binding has title and withText instead, so text fields
   * are not interchangeable between the two bindings.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout uploading;

  @NonNull
  public final ImageView wifi;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityHomePaidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consDown, @NonNull ImageView imgview, @NonNull ImageView links,
      @NonNull ImageView nearbyIcon, @NonNull ImageView noWifi, @NonNull ProgressBar progressBar2,
      @NonNull ConstraintLayout sharing, @NonNull TextView textView,
      @NonNull ConstraintLayout uploading, @NonNull ImageView wifi) {
    this.rootView = rootView;
    this.close = close;
    this.consDown = consDown;
    this.imgview = imgview;
    this.links = links;
    this.nearbyIcon = nearbyIcon;
    this.noWifi = noWifi;
    this.progressBar2 = progressBar2;
    this.sharing = sharing;
    this.textView = textView;
    this.uploading = uploading;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's root; the optional attach happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_home_paid, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePaidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in field order. For example, if both imgview and textView are missing, id holds
    // imgview and textView is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cons_down;
      ConstraintLayout consDown = ViewBindings.findChildViewById(rootView, id);
      if (consDown == null) {
        break missingId;
      }

      id = R.id.imgview;
      ImageView imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.links;
      ImageView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.nearby_icon;
      ImageView nearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.no_wifi;
      ImageView noWifi = ViewBindings.findChildViewById(rootView, id);
      if (noWifi == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.sharing;
      ConstraintLayout sharing = ViewBindings.findChildViewById(rootView, id);
      if (sharing == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.uploading;
      ConstraintLayout uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }

      id = R.id.wifi;
      ImageView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // The cast happens last, so a wrongly typed root surfaces only after every id has been
      // found.
      return new ActivityHomePaidBinding((ConstraintLayout) rootView, close, consDown, imgview,
          links, nearbyIcon, noWifi, progressBar2, sharing, textView, uploading, wifi);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
