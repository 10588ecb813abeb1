/*
 * Inflates the fragment_docs layout and collects its checkbox, recycler, progress bar and two
 * LinearLayout children into final fields. Both inflate overloads hand the new root to bind. bind
 * looks the views up in a fixed order and either constructs the binding or stops at the first
 * absent id and throws with that id's resource name. Nothing here changes after construction, so a
 * binding reflects exactly the view tree it was built from.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;

public final class FragmentDocsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a ConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final LinearLayout noItem;

  /**
   * Typed as ProgressBar, so the view under R.id.progress_circular in the layout must be a
   * ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayout selectAll;

  private FragmentDocsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RecyclerView itemsRecyclerview, @NonNull LinearLayout noItem,
      @NonNull ProgressBar progressCircular, @NonNull LinearLayout selectAll) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemsRecyclerview = itemsRecyclerview;
    this.noItem = noItem;
    this.progressCircular = progressCircular;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes have no parent to build
    // params from; prefer the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true the addView
    // below does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // If two views are missing, only the one checked first is reported, because the labelled
      // block is left at the first null.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.items_recyclerview;
      RecyclerView itemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_item;
      LinearLayout noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast holds only if rootView is the layout's ConstraintLayout root; passing a child or
      // another view type throws ClassCastException.
      return new FragmentDocsBinding((ConstraintLayout) rootView, checkbox, itemsRecyclerview,
          noItem, progressCircular, selectAll);
    }
    // id still holds the value set just before the failed lookup, e.g. "...:id/progress_circular"
    // when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
