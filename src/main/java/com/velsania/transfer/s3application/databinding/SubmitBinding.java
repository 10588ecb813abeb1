/*
 * Binds the submit layout: a ConstraintLayout root with a text input and three material buttons,
 * btnno, btnyes and btnexitapp. It has the same edit, btnno and btnyes fields as the help binding
 * plus btnexitapp. The inflate overloads build the tree and pass it to bind. bind resolves all
 * four children by id in that order and returns only when every one is present, so a missing
 * btnexitapp fails here even if the rest match.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velsania.transfer.s3application.R;

public final class SubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final MaterialButton btnno;

  @NonNull
  public final MaterialButton btnyes;

  @NonNull
  public final MaterialButton btnexitapp;

  private SubmitBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit, @NonNull MaterialButton btnno, @NonNull MaterialButton btnyes, @NonNull MaterialButton btnexitapp) {
    this.rootView = rootView;
    this.edit = edit;
    this.btnno = btnno;
    this.btnyes = btnyes;
    this.btnexitapp = btnexitapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each null lookup breaks out of this block, skipping the return and keeping the failed id for
    // the message below.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.btnno;
      MaterialButton btnno = ViewBindings.findChildViewById(rootView, id);
      if (btnno == null) {
        break missingId;
      }

      id = R.id.btnyes;
      MaterialButton btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.btnexitapp;
      MaterialButton btnexitapp = ViewBindings.findChildViewById(rootView, id);
      if (btnexitapp == null) {
        break missingId;
      }

      // Reached only after all four views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new SubmitBinding((ConstraintLayout) rootView, edit, btnno, btnyes, btnexitapp);
    }
    // The resource name of the first missing view, such as btnexitapp, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
