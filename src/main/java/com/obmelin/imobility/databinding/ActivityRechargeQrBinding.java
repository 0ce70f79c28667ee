/*
 * Binds the activity_recharge_qr layout, a RelativeLayout root whose one required child is a
 * DecoratedBarcodeView from the ZXing embedded scanner library, exposed as zxingBarcodeScanner2.
 * bind either returns a binding holding that scanner view or throws naming the missing ID. inflate
 * goes through bind after inflating.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityRechargeQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner2;

  private ActivityRechargeQrBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner2) {
    this.rootView = rootView;
    this.zxingBarcodeScanner2 = zxingBarcodeScanner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout itself. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The only lookup, so any failure reports zxing_barcode_scanner2.
      id = R.id.zxing_barcode_scanner2;
      DecoratedBarcodeView zxingBarcodeScanner2 = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityRechargeQrBinding((RelativeLayout) rootView, zxingBarcodeScanner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
