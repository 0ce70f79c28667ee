/*
 * Holds typed references to the views of the activity_myprofile layout: a back button, a user
 * photo and five text views. The inflate methods inflate the layout and pass its root to bind,
 * while bind alone works on a root that already exists. bind looks up each required child by ID
 * and builds an instance only when all seven are found, so callers can read the final fields
 * without null checks.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obmelin.imobility.R;

public final class ActivityMyprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final ImageView imUserPhoto;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ActivityMyprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull ImageView imUserPhoto,
      @NonNull TextView tvDob, @NonNull TextView tvGender, @NonNull TextView tvHeading,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.imUserPhoto = imUserPhoto;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvHeading = tvHeading;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root; adding the root by hand keeps root correct while
    // parent still shapes its layout params. With attachToParent true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyprofileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves the failing ID there: if
      // tvGender is absent, the first three lookups pass and the message names the tvGender
      // resource.
      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.im_user_photo;
      ImageView imUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityMyprofileBinding((ConstraintLayout) rootView, btnBackToHome, imUserPhoto,
          tvDob, tvGender, tvHeading, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
