/*
 * Inflates the fragment_contacts layout and resolves its checkbox, included loader, recycler and
 * two LinearLayout children into final fields in one pass. Both inflate overloads end in bind,
 * which looks up each view by id in a fixed order. It either builds the instance or throws, naming
 * the first id it could not find. The include is turned into a nested LoaderWrapperBinding, so its
 * inner views are reached through that field rather than directly.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds a binding object rather than a View: bind converts the view found under R.id.include
   * before storing it.
   */
  @NonNull
  public final LoaderWrapperBinding include;

  @NonNull
  public final RecyclerView musicRecycler;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final LinearLayout selectAll;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LoaderWrapperBinding include, @NonNull RecyclerView musicRecycler,
      @NonNull LinearLayout noItem, @NonNull LinearLayout selectAll) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.include = include;
    this.musicRecycler = musicRecycler;
    this.noItem = noItem;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // its layout_ attributes are not applied; use the three-argument overload when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the addView below. When attachToParent is true, parent must therefore not be null.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The raw included view is kept only long enough to build the nested binding; the
      // constructor receives the binding, not the view.
      LoaderWrapperBinding binding_include = LoaderWrapperBinding.bind(include);

      id = R.id.music_recycler;
      RecyclerView musicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycler == null) {
        break missingId;
      }

      id = R.id.no_item;
      LinearLayout noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // root type throws ClassCastException here.
      return new FragmentContactsBinding((ConstraintLayout) rootView, checkbox, binding_include,
          musicRecycler, noItem, selectAll);
    }
    // Reached only through a break, so id holds the first lookup that failed. getResourceName
    // gives the package:type/entry form, so a missing no_item shows as "...:id/no_item" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
