/*
 * Inflates the fragment_download layout and binds two LinearLayout buttons, an inner
 * ConstraintLayout, another LinearLayout, a MaterialCardView, a TextView and an EditText to final
 * fields. Each inflate overload ends in bind, which searches the root's descendants for each id in
 * turn. bind constructs the binding only when every view is present; otherwise it throws with the
 * name of the first id not found. Callers reach the whole tree through getRoot and the seven
 * public fields.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDownloadBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout rather than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnUpload;

  /**
   * A second ConstraintLayout nested somewhere below the root; it is a separate view from
   * rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Requires the material components library, since the field and the lookup are typed as
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as EditText, so callers can read or set the entered text directly without casting.
   */
  @NonNull
  public final EditText txtLink;

  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnUpload,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull MaterialCardView materialCardView, @NonNull TextView textView6,
      @NonNull EditText txtLink) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnUpload = btnUpload;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayout5 = linearLayout5;
    this.materialCardView = materialCardView;
    this.textView6 = textView6;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which means the root's layout_ attributes cannot be turned into layout
    // params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then attaches with addView; this needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run from btn_download through txt_link. If both btn_upload and txt_link are
      // absent, the error names btn_upload because it is checked first.
      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      // The cast is implicit in the generic return of findChildViewById. A view under this id that
      // is not a MaterialCardView fails with ClassCastException here rather than taking the
      // missing-view path.
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_link;
      EditText txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      // All seven children were checked non-null above, so the constructor's @NonNull fields hold.
      // The root cast throws if rootView is not a ConstraintLayout.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, btnDownload, btnUpload,
          constraintLayout3, linearLayout5, materialCardView, textView6, txtLink);
    }
    // Only reachable by break; id is the first failed lookup, reported as "...:id/txt_link" for
    // example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
