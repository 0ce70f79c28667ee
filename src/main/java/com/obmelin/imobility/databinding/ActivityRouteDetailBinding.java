/*
 * Inflates activity_route_detail and binds its root ConstraintLayout plus 10 child views: text
 * views, two images, a RecyclerView and one plain View. The inflate overloads produce the root and
 * pass it to bind. bind checks each id in order and either returns a binding with every reference
 * set or throws naming the id it could not find. Callers then work through the public final
 * fields.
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

public final class ActivityRouteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass laid out under this id.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * bind only checks that the RecyclerView exists. Its adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView recyclerRoute;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvRouteDetail;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Declared as plain View, so any widget carrying this id passes the check. Callers get no
   * type-specific methods without their own cast.
   */
  @NonNull
  public final View view;

  private ActivityRouteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RecyclerView recyclerRoute, @NonNull TextView tvBusNo,
      @NonNull TextView tvDestination, @NonNull TextView tvDir, @NonNull TextView tvRouteDetail,
      @NonNull TextView tvStartLocation, @NonNull View view) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.recyclerRoute = recyclerRoute;
    this.tvBusNo = tvBusNo;
    this.tvDestination = tvDestination;
    this.tvDir = tvDir;
    this.tvRouteDetail = tvRouteDetail;
    this.tvStartLocation = tvStartLocation;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind. The
    // manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Lookups run in field order, and a failure breaks out with id still set. For example, if
    // tvDir is missing, btnPay through tvDestination are found first and tvDir is reported.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.recyclerRoute;
      RecyclerView recyclerRoute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoute == null) {
        break missingId;
      }

      id = R.id.tvBusNo;
      TextView tvBusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNo == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvDir;
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tvRouteDetail;
      TextView tvRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetail == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 10 lookups succeed. A different root
      // type would throw ClassCastException here.
      return new ActivityRouteDetailBinding((ConstraintLayout) rootView, btnPay, imageView2,
          imageView3, recyclerRoute, tvBusNo, tvDestination, tvDir, tvRouteDetail, tvStartLocation,
          view);
    }
    // The numeric id is turned into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
