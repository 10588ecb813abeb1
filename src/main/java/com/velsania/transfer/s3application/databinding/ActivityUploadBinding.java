/*
 * Binds the views of the activity_upload layout to typed fields, including a nested binding for
 * the section with id included. inflate builds the tree and passes it to bind. bind finds thirteen
 * children in a fixed order (twelve plain views plus the root of the included section), wraps that
 * root in ProgressBarLayoutBinding, and calls the private constructor. A missing child ends bind
 * with a NullPointerException that names its id. getRoot returns the top ConstraintLayout.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final MaterialButton getlink;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Not a view but a second binding object, built in bind from the view with id included; its own
   * fields reach the views inside that section.
   */
  @NonNull
  public final ProgressBarLayoutBinding included;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout rel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvZipSize;

  /**
   * Private and reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private ActivityUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView exit, @NonNull MaterialButton getlink, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ProgressBarLayoutBinding included, @NonNull ProgressBar progressBar2,
      @NonNull ConstraintLayout rel, @NonNull TextView title, @NonNull TextView tvFileName,
      @NonNull TextView tvZipSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.constraintLayout4 = constraintLayout4;
    this.exit = exit;
    this.getlink = getlink;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.included = included;
    this.progressBar2 = progressBar2;
    this.rel = rel;
    this.title = title;
    this.tvFileName = tvFileName;
    this.tvZipSize = tvZipSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or layout params, and the root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root and not the
    // parent; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed null check breaks out of this block with id left at the failing lookup, which
    // the code after the block turns into an error message.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.getlink;
      MaterialButton getlink = ViewBindings.findChildViewById(rootView, id);
      if (getlink == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because the child binding is the part that needs the concrete
      // type; the lookup still has to succeed before the child binding is given the view.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The child binding is built as soon as its root is found, before progressBar2 and the
      // remaining views are looked up; the constructor stores this binding, not the raw view.
      ProgressBarLayoutBinding binding_included = ProgressBarLayoutBinding.bind(included);

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rel;
      ConstraintLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The id is spelled tv_zipSize while the field is tvZipSize; the error message below uses
      // the id's resource name, not the field name.
      id = R.id.tv_zipSize;
      TextView tvZipSize = ViewBindings.findChildViewById(rootView, id);
      if (tvZipSize == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new ActivityUploadBinding((ConstraintLayout) rootView, btnCancel, constraintLayout4,
          exit, getlink, imageView5, imageView6, imageView7, binding_included, progressBar2, rel,
          title, tvFileName, tvZipSize);
    }
    // Resolves the numeric id of the first failed lookup to its resource name. For example, a
    // layout without getlink reports getlink even if later views such as title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
