/*
 * Binds the activity_home layout, whose ConstraintLayout root holds two constraint layout
 * descendants and two included sub-layouts. bind finds the root view of each sub-layout by id and
 * hands it to ActivityHomeNotPaidBinding.bind or ActivityHomePaidBinding.bind. The result
 * therefore carries those two bindings as nested fields. A missing view, here or inside either
 * sub-layout, stops binding with a NullPointerException that names the first absent id.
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

import com.velsania.transfer.s3application.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  /**
   * The same object as rootView. bind fills it by casting the root, because the root is not among
   * the descendants that findChildViewById searches.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding whose fields reach only views inside the notPaidLayout subtree.
   */
  @NonNull
  public final ActivityHomeNotPaidBinding notPaidLayout;

  @NonNull
  public final ActivityHomePaidBinding paidLayout;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ActivityHomeNotPaidBinding notPaidLayout,
      @NonNull ActivityHomePaidBinding paidLayout) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraintLayout = constraintLayout;
    this.notPaidLayout = notPaidLayout;
    this.paidLayout = paidLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before either
      // included layout is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.notPaidLayout;
      View notPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPaidLayout == null) {
        break missingId;
      }
      // Binds only the subtree under notPaidLayout, so ids it shares with the paid layout, such as
      // close, wifi and sharing, resolve inside this subtree. If a view is missing there, the
      // nested bind throws with that inner id and the message below is never built.
      ActivityHomeNotPaidBinding binding_notPaidLayout = ActivityHomeNotPaidBinding.bind(notPaidLayout);

      id = R.id.paidLayout;
      View paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }
      // Bound after the not-paid layout, so when both sub-layouts are incomplete, the error names
      // the missing id from the not-paid one.
      ActivityHomePaidBinding binding_paidLayout = ActivityHomePaidBinding.bind(paidLayout);

      return new ActivityHomeBinding((ConstraintLayout) rootView, constraint1, constraint2,
          constraintLayout, binding_notPaidLayout, binding_paidLayout);
    }
    // Reached only when one of the ids checked directly here is absent. Errors from the nested
    // bindings have already propagated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
