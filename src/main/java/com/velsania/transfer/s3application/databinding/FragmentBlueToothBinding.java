/*
 * Binds the fragment_blue_tooth layout, whose only required child is the button btnReceive; bind
 * either returns a holder for that button and the root, or throws a NullPointerException naming
 * btnReceive's id.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velsania.transfer.s3application.R;

public final class FragmentBlueToothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReceive;

  /**
   * Private; bind calls it only after btnReceive has been found.
   */
  private FragmentBlueToothBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnReceive) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView call below attaches
    // the root, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_blue_tooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueToothBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnReceive;
      MaterialButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // Casts rootView, which throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentBlueToothBinding((ConstraintLayout) rootView, btnReceive);
    }
    // With a single lookup, the name reported here can only be btnReceive's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
