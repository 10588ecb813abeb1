/*
 * Exposes nine child views of the fragment_history layout, named in upload and download pairs of
 * text views, RecyclerViews, ConstraintLayouts and ImageViews, plus one noLink text view. inflate
 * builds the tree, attaches it to a parent when asked, and passes it to bind. bind resolves the
 * children in a fixed order and builds one immutable holder. A null result at any step ends the
 * lookups and throws a NullPointerException that names the absent id.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsania.transfer.s3application.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvupload;

  @NonNull
  public final TextView tvdownload;

  @NonNull
  public final TextView noLink;

  @NonNull
  public final RecyclerView recyclerviewUploaded;

  @NonNull
  public final RecyclerView recyclerviewDownloaded;

  /**
   * A ConstraintLayout despite the btn prefix, so only View and ViewGroup methods apply to it, not
   * Button ones.
   */
  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final ConstraintLayout btnUpload;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgUpload;

  /**
   * Private; instances come only from bind, with all nine views present.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvupload, @NonNull TextView tvdownload, @NonNull TextView noLink, @NonNull RecyclerView recyclerviewUploaded, @NonNull RecyclerView recyclerviewDownloaded, @NonNull ConstraintLayout btnDownload, @NonNull ConstraintLayout btnUpload, @NonNull ImageView imgDownload, @NonNull ImageView imgUpload) {
    this.rootView = rootView;
    this.tvupload = tvupload;
    this.tvdownload = tvdownload;
    this.noLink = noLink;
    this.recyclerviewUploaded = recyclerviewUploaded;
    this.recyclerviewDownloaded = recyclerviewDownloaded;
    this.btnDownload = btnDownload;
    this.btnUpload = btnUpload;
    this.imgDownload = imgDownload;
    this.imgUpload = imgUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so a root is never added twice; the addView branch below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tvupload;
      // The first lookup; if tvupload is absent, the message names it and none of the other eight
      // ids is searched.
      TextView tvupload = ViewBindings.findChildViewById(rootView, id);
      if (tvupload == null) {
        break missingId;
      }

      id = R.id.tvdownload;
      TextView tvdownload = ViewBindings.findChildViewById(rootView, id);
      if (tvdownload == null) {
        break missingId;
      }

      id = R.id.noLink;
      TextView noLink = ViewBindings.findChildViewById(rootView, id);
      if (noLink == null) {
        break missingId;
      }

      id = R.id.recyclerviewUploaded;
      RecyclerView recyclerviewUploaded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUploaded == null) {
        break missingId;
      }

      id = R.id.recyclerviewDownloaded;
      RecyclerView recyclerviewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDownloaded == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      // Reached only if both RecyclerViews were found; if btnDownload and btnUpload were both
      // missing, btnDownload is reported because it comes first.
      ConstraintLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      ConstraintLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, tvupload, tvdownload, noLink, recyclerviewUploaded, recyclerviewDownloaded, btnDownload, btnUpload, imgDownload, imgUpload);
    }
    // The loop-free early exit leaves the failing id in id, and getResourceName turns it into text
    // of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
