/*
 * Holds typed references to the back, title, selected, search and viewPager views of the
 * activity_file_manger layout. inflate builds the layout without attaching it, adds it to a parent
 * when asked and calls bind. bind finds each view by id in field order and constructs the holder
 * only if all five are present. A missing view stops the search at that point and raises a
 * NullPointerException that names its resource id.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.velsania.transfer.s3application.R;

public final class ActivityFileMangerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other fields are non-null because construction is reached
   * only after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView selected;

  @NonNull
  public final EditText search;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFileMangerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView selected, @NonNull EditText search, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.selected = selected;
    this.search = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_manger, parent, false);
    // Attaching needs a non-null parent; inflating with false first still keeps the parent's
    // layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileMangerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup; if only viewPager is missing, the four views already found are
      // discarded and the exception names viewPager.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFileMangerBinding((ConstraintLayout) rootView, back, title, selected, search, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
