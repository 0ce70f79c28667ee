/*
 * Binds the activity_payment_confirmation layout, a LinearLayout root with twenty-four required
 * children: a proceed button, a progress bar, three image views, three plain views and sixteen
 * text views. bind looks them up one by one in the same order as the constructor's parameters. It
 * creates the instance only after all twenty-four are found. inflate inflates the layout and
 * defers to bind. Once built, each field holds a view from this one layout, so callers update the
 * screen through these fields instead of searching the hierarchy again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obmelin.imobility.R;

public final class ActivityPaymentConfirmationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnProceedToPay;

  /**
   * Typed as plain View, so callers get only View methods here without casting; the same holds for
   * divider2 and view.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final TextView textTermaAndConditions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCalculation;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMinus3;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketCount3;

  @NonNull
  public final View view;

  /**
   * Takes the views in the exact order bind finds them. With twenty-four similar parameters, many
   * of them TextView, swapping two arguments would still compile yet point a field at the wrong
   * view, so any change here must mirror the call at the end of bind.
   */
  private ActivityPaymentConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnProceedToPay, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgBus,
      @NonNull ProgressBar pdLoading, @NonNull TextView textTermaAndConditions,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvAdd, @NonNull TextView tvAdd3, @NonNull TextView tvAmount,
      @NonNull TextView tvCalculation, @NonNull TextView tvDestination, @NonNull TextView tvMinus,
      @NonNull TextView tvMinus3, @NonNull TextView tvRouteName, @NonNull TextView tvStartLocation,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTicketCount,
      @NonNull TextView tvTicketCount3, @NonNull View view) {
    this.rootView = rootView;
    this.btnProceedToPay = btnProceedToPay;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgBus = imgBus;
    this.pdLoading = pdLoading;
    this.textTermaAndConditions = textTermaAndConditions;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAdd = tvAdd;
    this.tvAdd3 = tvAdd3;
    this.tvAmount = tvAmount;
    this.tvCalculation = tvCalculation;
    this.tvDestination = tvDestination;
    this.tvMinus = tvMinus;
    this.tvMinus3 = tvMinus3;
    this.tvRouteName = tvRouteName;
    this.tvStartLocation = tvStartLocation;
    this.tvSubTotal = tvSubTotal;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketCount3 = tvTicketCount3;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent, not the inflated root,
    // when it attaches itself. bind needs the layout's own root, so attaching is done by hand
    // below, and that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the ID that failed. For example,
      // with tvAmount absent, the thirteen lookups before it pass, the block breaks with id equal
      // to R.id.tvAmount, and the message reports that resource name.
      id = R.id.btnProceedToPay;
      MaterialButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPay == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      // Views are matched only by ID. The assignment checks the type, so a view with this ID that
      // is not a ProgressBar fails with ClassCastException rather than with the missing-view
      // message.
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.text_terma_and_conditions;
      TextView textTermaAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textTermaAndConditions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAdd3;
      TextView tvAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd3 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCalculation;
      TextView tvCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculation == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvMinus3;
      TextView tvMinus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus3 == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tvTicketCount3;
      TextView tvTicketCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount3 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-four views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the argument order must follow the
      // constructor's parameter list.
      return new ActivityPaymentConfirmationBinding((LinearLayout) rootView, btnProceedToPay,
          divider1, divider2, imageView2, imageView3, imgBus, pdLoading, textTermaAndConditions,
          textView, textView2, textView3, tvAdd, tvAdd3, tvAmount, tvCalculation, tvDestination,
          tvMinus, tvMinus3, tvRouteName, tvStartLocation, tvSubTotal, tvTicketCount, tvTicketCount3,
          view);
    }
    // getResourceName gives the package, type and entry name together, so the message identifies
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
