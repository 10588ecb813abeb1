/*
 * Holds the views of the fragment_apps layout: a RecyclerView, a selectAll row with a CheckBox, a
 * noItem text view, and an included loader bound through LoaderWrapperBinding. bind looks the
 * children up in order and wraps the include in its own binding as soon as it is found. It throws
 * on the first id that is absent, so a returned instance always has every field set.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds the nested LoaderWrapperBinding for the view with id include, not the raw view.
   */
  @NonNull
  public final LoaderWrapperBinding include;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final RecyclerView galleryGridView;

  /**
   * Private; only bind builds instances, after each lookup has succeeded.
   */
  private FragmentAppsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout selectAll, @NonNull CheckBox checkbox, @NonNull LoaderWrapperBinding include, @NonNull TextView noItem, @NonNull RecyclerView galleryGridView) {
    this.rootView = rootView;
    this.selectAll = selectAll;
    this.checkbox = checkbox;
    this.include = include;
    this.noItem = noItem;
    this.galleryGridView = galleryGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; the branch below does so with addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.selectAll;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its type comes from the included layout; it is then handed
      // to LoaderWrapperBinding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before noItem and galleryGridView are searched, so any exception thrown by
      // LoaderWrapperBinding.bind surfaces before those later ids are checked.
      LoaderWrapperBinding binding_include = LoaderWrapperBinding.bind(include);

      id = R.id.noItem;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.galleryGridView;
      RecyclerView galleryGridView = ViewBindings.findChildViewById(rootView, id);
      if (galleryGridView == null) {
        break missingId;
      }

      // The cast requires the root of fragment_apps to be a ConstraintLayout.
      return new FragmentAppsBinding((ConstraintLayout) rootView, selectAll, checkbox, binding_include, noItem, galleryGridView);
    }
    // Reached only by a break, so id names the first missing view, for example noItem when the
    // three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
