/*
 * Inflates activity_route_detail_map, whose CoordinatorLayout root holds one required child,
 * bottomSheet. That child is exposed as a nested BottomSheetMapBinding rather than as a raw view.
 * bind finds the child, hands it to BottomSheetMapBinding.bind and keeps the binding that comes
 * back, so callers reach the sheet's views through bottomSheet.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivityRouteDetailMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetMapBinding bottomSheet;

  private ActivityRouteDetailMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetMapBinding bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_route_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDetailMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null from here.
      // Exceptions it throws are not caught and reach the caller unchanged.
      BottomSheetMapBinding bindingBottomSheet = BottomSheetMapBinding.bind(bottomSheet);

      // Casts the root to CoordinatorLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityRouteDetailMapBinding((CoordinatorLayout) rootView, bindingBottomSheet);
    }
    // The message names the bottomSheet id, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
