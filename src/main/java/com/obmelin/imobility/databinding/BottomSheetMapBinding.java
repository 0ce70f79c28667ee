/*
 * Binds the bottom_sheet_map layout to typed fields. These are a pay control, which is a TextView,
 * a route RecyclerView, a refresh image and two text views. The inflate overloads build or attach
 * the tree and pass its root to bind. bind checks the five children in a fixed order, throws for
 * the first one not found, and otherwise returns an instance that keeps the root for getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class BottomSheetMapBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, so getRoot returns exactly the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RecyclerView recyclerRoute;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvDir;

  private BottomSheetMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull RecyclerView recyclerRoute, @NonNull ImageView refreshBtn,
      @NonNull TextView tvBusNo, @NonNull TextView tvDir) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recyclerRoute = recyclerRoute;
    this.refreshBtn = refreshBtn;
    this.tvBusNo = tvBusNo;
    this.tvDir = tvDir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is a separate step, so the returned
    // binding's root is the inflated layout either way.
    View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnPay;
      // btnPay is bound as a TextView. Any view class that is a TextView passes the cast, but a
      // view of another class under this id throws ClassCastException.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.recyclerRoute;
      RecyclerView recyclerRoute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoute == null) {
        break missingId;
      }

      // The resource id refresh_btn maps to the field refreshBtn. Code that references the view by
      // id must use the underscored form.
      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.tvBusNo;
      TextView tvBusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNo == null) {
        break missingId;
      }

      id = R.id.tvDir;
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new BottomSheetMapBinding((ConstraintLayout) rootView, btnPay, recyclerRoute,
          refreshBtn, tvBusNo, tvDir);
    }
    // id was last set before the failing lookup. If only tvDir is absent, the message ends in
    // id/tvDir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
