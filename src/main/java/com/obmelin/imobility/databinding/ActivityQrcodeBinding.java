/*
 * Binds the activity_qrcode layout: a ConstraintLayout root with a back button, an image view, a
 * progress bar and two text views. bind looks up those five children by ID in a fixed order and
 * throws a NullPointerException naming the first absent one. Only when all five are found does it
 * call the private constructor. The inflate overloads inflate the layout first and then rely on
 * bind for the same checks.
 */
package com.obmelin.imobility.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.obmelin.imobility.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvHeading;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackToHome, @NonNull ImageView imgQR,
      @NonNull ProgressBar pdLoading, @NonNull TextView tvExpire, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.imgQR = imgQR;
    this.pdLoading = pdLoading;
    this.tvExpire = tvExpire;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root instead of the
    // parent. parent is still used for layout params, and attachToParent true needs it non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // If imgQR is missing, only btnBackToHome has been found, the block breaks with id set to
      // R.id.imgQR, and the message gives that resource name.
      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, btnBackToHome, imgQR,
          pdLoading, tvExpire, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
