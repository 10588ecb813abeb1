/*
 * Binds the activity_home_not_paid layout, a ConstraintLayout root with fourteen required
 * descendants: image views, progress bars, text views and nested constraint layouts. It is built
 * standalone through inflate, or by ActivityHomeBinding.bind on the subtree under its
 * notPaidLayout view. That second use is why bind accepts any View and searches only below it.
 * bind checks each id in a fixed order. It either returns a fully populated instance or throws
 * NullPointerException for the first missing id.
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

/**
 * Holds nothing beyond view references, so two bindings over different roots are independent of
 * each other.
 */
public final class ActivityHomeNotPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consDown;

  @NonNull
  public final ConstraintLayout constraintAdLayout;

  @NonNull
  public final ImageView links;

  @NonNull
  public final ImageView nearbyIcon;

  @NonNull
  public final ImageView noWifi;

  @NonNull
  public final ConstraintLayout paid;

  /**
   * This layout has two progress bars. progress exists only here, while progressBar2 uses the same
   * id as in the paid layout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout sharing;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout uploading;

  @NonNull
  public final ImageView wifi;

  @NonNull
  public final TextView withText;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityHomeNotPaidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consDown, @NonNull ConstraintLayout constraintAdLayout,
      @NonNull ImageView links, @NonNull ImageView nearbyIcon, @NonNull ImageView noWifi,
      @NonNull ConstraintLayout paid, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout sharing, @NonNull TextView title,
      @NonNull ConstraintLayout uploading, @NonNull ImageView wifi, @NonNull TextView withText) {
    this.rootView = rootView;
    this.close = close;
    this.consDown = consDown;
    this.constraintAdLayout = constraintAdLayout;
    this.links = links;
    this.nearbyIcon = nearbyIcon;
    this.noWifi = noWifi;
    this.paid = paid;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.sharing = sharing;
    this.title = title;
    this.uploading = uploading;
    this.wifi = wifi;
    this.withText = withText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNotPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNotPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attach is false. The actual attach, if
    // requested, is the addView call below.
    View root = inflater.inflate(R.layout.activity_home_not_paid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNotPaidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Once a lookup fails, later ids are never searched. For example, if cons_down and wifi are
    // both absent, id still holds cons_down when the block is left.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The resource id is snake_case (cons_down) while the field is camelCase (consDown).
      // Renaming the layout id means changing the R.id reference here as well.
      id = R.id.cons_down;
      ConstraintLayout consDown = ViewBindings.findChildViewById(rootView, id);
      if (consDown == null) {
        break missingId;
      }

      id = R.id.constraint_ad_layout;
      ConstraintLayout constraintAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdLayout == null) {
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

      id = R.id.paid;
      ConstraintLayout paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // R.id.title is also looked up by ActivityGuideBinding. Because each search is limited to
      // the given root, each binding finds the title inside its own layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.withText;
      TextView withText = ViewBindings.findChildViewById(rootView, id);
      if (withText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups pass; any other root
      // type throws ClassCastException.
      return new ActivityHomeNotPaidBinding((ConstraintLayout) rootView, close, consDown,
          constraintAdLayout, links, nearbyIcon, noWifi, paid, progress, progressBar2, sharing,
          title, uploading, wifi, withText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
