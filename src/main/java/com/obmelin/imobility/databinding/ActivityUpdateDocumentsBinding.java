/*
 * Binds the activity_update_documents layout to typed fields for a button, two images, a progress
 * bar, a heading and two linear layouts. The inflate overloads create the tree and delegate to
 * bind. bind resolves all seven children in one pass and either returns a fully populated instance
 * or throws for the first missing id. No field is ever null in a returned instance.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obmelin.imobility.R;

public final class ActivityUpdateDocumentsBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, which must be a ConstraintLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgUploadPhoto;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final LinearLayout vg1;

  private ActivityUpdateDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView imgAddress,
      @NonNull ImageView imgUploadPhoto, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar pdLoading, @NonNull TextView tvHeading, @NonNull LinearLayout vg1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgAddress = imgAddress;
    this.imgUploadPhoto = imgUploadPhoto;
    this.linearLayout2 = linearLayout2;
    this.pdLoading = pdLoading;
    this.tvHeading = tvHeading;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating unattached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. This
    // way bind always receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_update_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findChildViewById returns whatever view has this id, and assigning it to MaterialButton
      // inserts a cast. A view of another class under btnNext fails with ClassCastException here,
      // not with the missing-view error.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.imgUploadPhoto;
      ImageView imgUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      // Each earlier lookup must have succeeded to get this far. A missing pdLoading is therefore
      // reported even when btnNext through linearLayout2 are all present.
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.vg1;
      LinearLayout vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException at this point.
      return new ActivityUpdateDocumentsBinding((ConstraintLayout) rootView, btnNext, imgAddress,
          imgUploadPhoto, linearLayout2, pdLoading, tvHeading, vg1);
    }
    // id is the last value assigned before the break. If tvHeading is absent, id is R.id.tvHeading
    // and the message ends in id/tvHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
