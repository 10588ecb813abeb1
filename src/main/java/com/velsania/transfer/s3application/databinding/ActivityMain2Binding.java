/*
 * Binds the activity_main2 layout, whose ScrollView root holds a frame layout, a button, a
 * checkbox and a text view. bind looks up those four descendants by id, casts the root, and builds
 * the instance; inflate creates the layout and delegates to bind. The root is exposed twice:
 * privately as rootView_ for getRoot, and publicly as the rootView field.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which holds the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button refreshButton;

  /**
   * The same object as rootView_. bind passes the one cast root for both fields rather than
   * looking it up by id.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox startMutedCheckbox;

  @NonNull
  public final TextView videostatusText;

  private ActivityMain2Binding(@NonNull ScrollView rootView_, @NonNull FrameLayout adFrame,
      @NonNull Button refreshButton, @NonNull ScrollView rootView,
      @NonNull CheckBox startMutedCheckbox, @NonNull TextView videostatusText) {
    this.rootView_ = rootView_;
    this.adFrame = adFrame;
    this.refreshButton = refreshButton;
    this.rootView = rootView;
    this.startMutedCheckbox = startMutedCheckbox;
    this.videostatusText = videostatusText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's ScrollView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if refresh_button is absent, id holds it and the checkbox and text view are
    // never searched.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below it. A
      // non-ScrollView root throws ClassCastException here, before the checkbox and text view are
      // checked.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.start_muted_checkbox;
      CheckBox startMutedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (startMutedCheckbox == null) {
        break missingId;
      }

      id = R.id.videostatus_text;
      TextView videostatusText = ViewBindings.findChildViewById(rootView, id);
      if (videostatusText == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object and fill rootView_ and rootView
      // respectively.
      return new ActivityMain2Binding((ScrollView) rootView, adFrame, refreshButton, rootView_,
          startMutedCheckbox, videostatusText);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
