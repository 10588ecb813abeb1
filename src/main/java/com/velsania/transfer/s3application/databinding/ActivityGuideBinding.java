/*
 * Holds typed references to the views of the activity_guide layout, whose root is a ScrollView.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up eighteen
 * descendant views by id in a fixed order and calls the private constructor only after every
 * lookup succeeds. As a result, an instance exists only when all views were found. The object
 * keeps no other state: callers read the public final fields and reach the tree through getRoot.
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

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class ActivityGuideBinding implements ViewBinding {
  /**
   * The ScrollView given to bind. It is private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintadlayout;

  /**
   * Every public field is non-null once bind returns, because bind throws before reaching the
   * constructor if any lookup yields null.
   */
  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView dropdownIcon1;

  @NonNull
  public final ImageView dropdownIcon2;

  @NonNull
  public final ImageView dropdownIcon3;

  @NonNull
  public final MaterialButton guide;

  @NonNull
  public final MaterialButton guide2;

  @NonNull
  public final MaterialButton guide3;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView view2;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given
   * without checking them and relies on bind's null checks.
   */
  private ActivityGuideBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintadlayout, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull ImageView dropdownIcon1,
      @NonNull ImageView dropdownIcon2, @NonNull ImageView dropdownIcon3,
      @NonNull MaterialButton guide, @NonNull MaterialButton guide2, @NonNull MaterialButton guide3,
      @NonNull TextView heading1, @NonNull TextView heading2, @NonNull TextView heading3,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull TextView title, @NonNull TextView view2) {
    this.rootView = rootView;
    this.constraintadlayout = constraintadlayout;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.dropdownIcon1 = dropdownIcon1;
    this.dropdownIcon2 = dropdownIcon2;
    this.dropdownIcon3 = dropdownIcon3;
    this.guide = guide;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.title = title;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false even when a parent is given. The parent still supplies
    // layout params for the root. Attaching is left to addView below, so inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order written, so the first absent view wins. For example, if both
    // content2 and heading1 are missing, the error names content2 because it is checked first.
    missingId: {
      id = R.id.constraintadlayout;
      // findChildViewById searches below the given root, so each id must belong to a descendant,
      // not to the root itself.
      ConstraintLayout constraintadlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintadlayout == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.dropdownIcon1;
      ImageView dropdownIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon1 == null) {
        break missingId;
      }

      id = R.id.dropdownIcon2;
      ImageView dropdownIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon2 == null) {
        break missingId;
      }

      id = R.id.dropdownIcon3;
      ImageView dropdownIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon3 == null) {
        break missingId;
      }

      id = R.id.guide;
      MaterialButton guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide2;
      MaterialButton guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      MaterialButton guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      TextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityGuideBinding((ScrollView) rootView, constraintadlayout, content1, content2,
          content3, dropdownIcon1, dropdownIcon2, dropdownIcon3, guide, guide2, guide3, heading1,
          heading2, heading3, lin1, lin2, lin3, title, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: it never returns a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
