/*
 * Binds the activity_select_payment_method layout, including a SliderView from the autoimageslider
 * library, to typed fields. Inflation leads to bind, which needs eight children found in order
 * from cardView to vg1 before it calls the private constructor with them and the ConstraintLayout
 * root. If any is absent, the lookups stop at the first one and its resource name is thrown in a
 * NullPointerException, so no partly filled binding exists. Because the layout refers to
 * SliderView, that library must be on the classpath for inflation to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivitySelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llPaymentCash;

  @NonNull
  public final LinearLayout llPaytm;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final ImageView qrImage;

  /**
   * Declared with the library's SliderView type, so the view with the slider id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vg1;

  /**
   * Takes nine arguments, the root plus eight children, all already confirmed non-null by bind.
   */
  private ActivitySelectPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llPaymentCash,
      @NonNull LinearLayout llPaytm, @NonNull ProgressBar pdLoading, @NonNull ImageView qrImage,
      @NonNull SliderView slider, @NonNull TextView tvStatus, @NonNull LinearLayout vg1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llPaymentCash = llPaymentCash;
    this.llPaytm = llPaytm;
    this.pdLoading = pdLoading;
    this.qrImage = qrImage;
    this.slider = slider;
    this.tvStatus = tvStatus;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false still lets the inflater derive layout params from parent, while the attach happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is cardView, llPaymentCash, llPaytm, pdLoading, qr_image, slider, tvStatus, vg1,
    // so with slider and tvStatus both missing only slider is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llPaymentCash;
      LinearLayout llPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCash == null) {
        break missingId;
      }

      id = R.id.llPaytm;
      LinearLayout llPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vg1;
      LinearLayout vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all eight lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not the missing-view message.
      return new ActivitySelectPaymentMethodBinding((ConstraintLayout) rootView, cardView,
          llPaymentCash, llPaytm, pdLoading, qrImage, slider, tvStatus, vg1);
    }
    // For a missing QR view this gives "com.obmelin.imobility:id/qr_image" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
