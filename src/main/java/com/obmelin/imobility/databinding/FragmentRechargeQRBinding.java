/*
 * Binds the recharge QR layout, whose RelativeLayout root holds one DecoratedBarcodeView from the
 * zxing-android-embedded library. bind looks that view up and throws if it is missing. Both
 * inflate overloads end in bind, so the zxingBarcodeScanner2 field always holds the scanner view.
 * Nothing here starts or pauses the scanner; callers do that through the field.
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

public final class FragmentRechargeQRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner2;

  private FragmentRechargeQRBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentRechargeQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the detached root; attaching happens below, only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recharge_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeQRBinding bind(@NonNull View rootView) {
    // With a single required child, the check throws directly instead of using a labeled block.
    int id = R.id.zxing_barcode_scanner2;
    DecoratedBarcodeView zxingBarcodeScanner2 = ViewBindings.findChildViewById(rootView, id);
    if (zxingBarcodeScanner2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child check passes, so a root that is not a RelativeLayout throws
    // ClassCastException only at this point.
    return new FragmentRechargeQRBinding((RelativeLayout) rootView, zxingBarcodeScanner2);
  }
}
