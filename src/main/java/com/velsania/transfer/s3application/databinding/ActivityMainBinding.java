/*
 * Holds typed references to the container frame, three tab text views and loadingLayout in the
 * activity_main layout. inflate inflates the layout without attaching it, adds the root to the
 * parent on request and delegates to bind. bind searches below the root by id, in field order, and
 * returns a holder only when all five views exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first view not found.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabFiles;

  @NonNull
  public final TextView tabSecond;

  @NonNull
  public final TextView tabHistory;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull TextView tabFiles, @NonNull TextView tabSecond, @NonNull TextView tabHistory, @NonNull ConstraintLayout loadingLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabFiles = tabFiles;
    this.tabSecond = tabSecond;
    this.tabHistory = tabHistory;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true the parent must be non-null; the earlier inflate with false still
    // gives the root the parent's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabFiles;
      TextView tabFiles = ViewBindings.findChildViewById(rootView, id);
      if (tabFiles == null) {
        break missingId;
      }

      id = R.id.tabSecond;
      TextView tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      TextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, tabFiles, tabSecond, tabHistory, loadingLayout);
    }
    // For example, a missing tabHistory gives "Missing required view with ID:
    // com.velsania.transfer.s3application:id/tabHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
