/*
 * Wraps one inflated apps_item layout and hands out typed references to its appname, bucket_image
 * and checkbox views. Both inflate methods build the view tree and end in bind, and a view that is
 * already inflated can go straight to bind. bind resolves every child once, so the public final
 * fields never change after construction.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;

public final class AppsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final ImageView bucketImage;

  @NonNull
  public final CheckBox checkbox;

  private AppsItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView appname,
      @NonNull ImageView bucketImage, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.appname = appname;
    this.bucketImage = bucketImage;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, while attachment
    // is left to the next step. With attachToParent true and a null parent, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first lookup that returns null jumps past the return to the code after this block. For
    // example, if bucket_image is absent, appname has already been found, id holds
    // R.id.bucket_image, and the exception message names bucket_image.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.bucket_image;
      ImageView bucketImage = ViewBindings.findChildViewById(rootView, id);
      if (bucketImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new AppsItemBinding((LinearLayoutCompat) rootView, appname, bucketImage, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
