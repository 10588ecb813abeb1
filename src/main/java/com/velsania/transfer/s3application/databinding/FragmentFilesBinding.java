/*
 * Inflates the fragment_files layout, whose root is a NestedScrollView, and binds thirty-three of
 * its descendants to final fields. These are LinearLayout buttons, ConstraintLayout containers, a
 * MaterialCardView, image views and many TextViews. Both inflate overloads pass the new root to
 * bind. bind checks each id in declaration order and either builds the binding with every view
 * present or throws naming the first id it could not find. The fields are public and final, so
 * callers read views directly, and the binding stays tied to the tree it was built from.
 */
package com.velsania.transfer.s3application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsania.transfer.s3application.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFilesBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView; getRoot returns that type, narrowing ViewBinding's View
   * return.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The eleven btn fields from btnApks to btnZip are all LinearLayouts, each found under its own
   * btn_ id in the layout.
   */
  @NonNull
  public final LinearLayout btnApks;

  @NonNull
  public final LinearLayout btnContacts;

  @NonNull
  public final LinearLayout btnExcel;

  @NonNull
  public final LinearLayout btnMusic;

  @NonNull
  public final LinearLayout btnPdf;

  @NonNull
  public final LinearLayout btnPics;

  @NonNull
  public final LinearLayout btnPpt;

  @NonNull
  public final LinearLayout btnTxt;

  @NonNull
  public final LinearLayout btnVideos;

  @NonNull
  public final LinearLayout btnWord;

  @NonNull
  public final LinearLayout btnZip;

  /**
   * Unlike btnZip, this is a ConstraintLayout, looked up under R.id.btn_zip2; code that treats it
   * as a LinearLayout would fail to compile.
   */
  @NonNull
  public final ConstraintLayout btnZip2;

  /**
   * cons, constraintLayout and exitPop are separate ConstraintLayout descendants of the
   * scroll-view root, each resolved by its own id.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as MaterialCardView, so the material components library must be on the classpath.
   */
  @NonNull
  public final MaterialCardView continueBtn;

  /**
   * A TextView, not a button type, found under R.id.delbtn.
   */
  @NonNull
  public final TextView delbtn;

  @NonNull
  public final ConstraintLayout exitPop;

  @NonNull
  public final TextView firstHead;

  /**
   * imageView3 and imageView4 are plain ImageViews resolved by ids of the same names.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The six txtCount TextViews, txtStorage and txtfilescount each come from their own id; bind
   * fills them in the order they are declared here.
   */
  @NonNull
  public final TextView txtCountApps;

  @NonNull
  public final TextView txtCountContacts;

  @NonNull
  public final TextView txtCountMusic;

  @NonNull
  public final TextView txtCountPhotos;

  @NonNull
  public final TextView txtCountVideos;

  @NonNull
  public final TextView txtCountZip;

  @NonNull
  public final TextView txtStorage;

  @NonNull
  public final TextView txtfilescount;

  /**
   * Private, so instances exist only through bind, which has already checked every argument except
   * the root for null.
   */
  private FragmentFilesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnApks, @NonNull LinearLayout btnContacts,
      @NonNull LinearLayout btnExcel, @NonNull LinearLayout btnMusic, @NonNull LinearLayout btnPdf,
      @NonNull LinearLayout btnPics, @NonNull LinearLayout btnPpt, @NonNull LinearLayout btnTxt,
      @NonNull LinearLayout btnVideos, @NonNull LinearLayout btnWord, @NonNull LinearLayout btnZip,
      @NonNull ConstraintLayout btnZip2, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView continueBtn,
      @NonNull TextView delbtn, @NonNull ConstraintLayout exitPop, @NonNull TextView firstHead,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView txtCountApps,
      @NonNull TextView txtCountContacts, @NonNull TextView txtCountMusic,
      @NonNull TextView txtCountPhotos, @NonNull TextView txtCountVideos,
      @NonNull TextView txtCountZip, @NonNull TextView txtStorage, @NonNull TextView txtfilescount) {
    // Each assignment only copies a reference; the views remain owned by the inflated tree under
    // rootView.
    this.rootView = rootView;
    this.btnApks = btnApks;
    this.btnContacts = btnContacts;
    this.btnExcel = btnExcel;
    this.btnMusic = btnMusic;
    this.btnPdf = btnPdf;
    this.btnPics = btnPics;
    this.btnPpt = btnPpt;
    this.btnTxt = btnTxt;
    this.btnVideos = btnVideos;
    this.btnWord = btnWord;
    this.btnZip = btnZip;
    this.btnZip2 = btnZip2;
    this.cons = cons;
    this.constraintLayout = constraintLayout;
    this.continueBtn = continueBtn;
    this.delbtn = delbtn;
    this.exitPop = exitPop;
    this.firstHead = firstHead;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtCountApps = txtCountApps;
    this.txtCountContacts = txtCountContacts;
    this.txtCountMusic = txtCountMusic;
    this.txtCountPhotos = txtCountPhotos;
    this.txtCountVideos = txtCountVideos;
    this.txtCountZip = txtCountZip;
    this.txtStorage = txtStorage;
    this.txtfilescount = txtfilescount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot apply the root's layout_ attributes as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. When attachToParent is true, the addView call below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The thirty-three lookups run in declaration order, so with both btn_pics and txt_storage
      // absent the error names btn_pics.
      id = R.id.btn_apks;
      LinearLayout btnApks = ViewBindings.findChildViewById(rootView, id);
      if (btnApks == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      LinearLayout btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btn_excel;
      LinearLayout btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btn_music;
      LinearLayout btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      LinearLayout btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_pics;
      LinearLayout btnPics = ViewBindings.findChildViewById(rootView, id);
      if (btnPics == null) {
        break missingId;
      }

      id = R.id.btn_ppt;
      LinearLayout btnPpt = ViewBindings.findChildViewById(rootView, id);
      if (btnPpt == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      LinearLayout btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.btn_videos;
      LinearLayout btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.btn_word;
      LinearLayout btnWord = ViewBindings.findChildViewById(rootView, id);
      if (btnWord == null) {
        break missingId;
      }

      id = R.id.btn_zip;
      LinearLayout btnZip = ViewBindings.findChildViewById(rootView, id);
      if (btnZip == null) {
        break missingId;
      }

      id = R.id.btn_zip2;
      // The generic return of findChildViewById casts to ConstraintLayout, so a view of another
      // type under btn_zip2 throws ClassCastException rather than reaching the missing-view path.
      ConstraintLayout btnZip2 = ViewBindings.findChildViewById(rootView, id);
      if (btnZip2 == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      // Same typed lookup as above: a view under continue_btn that is not a MaterialCardView fails
      // here with a cast error.
      MaterialCardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.delbtn;
      TextView delbtn = ViewBindings.findChildViewById(rootView, id);
      if (delbtn == null) {
        break missingId;
      }

      id = R.id.exit_pop;
      ConstraintLayout exitPop = ViewBindings.findChildViewById(rootView, id);
      if (exitPop == null) {
        break missingId;
      }

      id = R.id.first_head;
      TextView firstHead = ViewBindings.findChildViewById(rootView, id);
      if (firstHead == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // From here the remaining lookups resolve TextViews; a view of another class under these ids
      // throws ClassCastException rather than being reported as missing.
      id = R.id.txtCountApps;
      TextView txtCountApps = ViewBindings.findChildViewById(rootView, id);
      if (txtCountApps == null) {
        break missingId;
      }

      id = R.id.txtCountContacts;
      TextView txtCountContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtCountContacts == null) {
        break missingId;
      }

      id = R.id.txtCountMusic;
      TextView txtCountMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtCountMusic == null) {
        break missingId;
      }

      id = R.id.txtCountPhotos;
      TextView txtCountPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtCountPhotos == null) {
        break missingId;
      }

      id = R.id.txtCountVideos;
      TextView txtCountVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtCountVideos == null) {
        break missingId;
      }

      id = R.id.txtCountZip;
      TextView txtCountZip = ViewBindings.findChildViewById(rootView, id);
      if (txtCountZip == null) {
        break missingId;
      }

      id = R.id.txt_storage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      id = R.id.txtfilescount;
      // The last lookup; only if this succeeds is the constructor reached.
      TextView txtfilescount = ViewBindings.findChildViewById(rootView, id);
      if (txtfilescount == null) {
        break missingId;
      }

      // The cast requires rootView to be the NestedScrollView root of fragment_files; passing one
      // of its children throws ClassCastException here.
      return new FragmentFilesBinding((NestedScrollView) rootView, btnApks, btnContacts, btnExcel,
          btnMusic, btnPdf, btnPics, btnPpt, btnTxt, btnVideos, btnWord, btnZip, btnZip2, cons,
          constraintLayout, continueBtn, delbtn, exitPop, firstHead, imageView3, imageView4,
          linearLayout2, linearLayout3, linearLayout4, textView4, textView5, txtCountApps,
          txtCountContacts, txtCountMusic, txtCountPhotos, txtCountVideos, txtCountZip, txtStorage,
          txtfilescount);
    }
    // Reached only by break, so id is the first failed lookup. getResourceName yields the
    // package:type/entry form, e.g. "...:id/txtCountZip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
