/*
 * Binds the activity_one_side_route_details layout, whose CoordinatorLayout root holds one
 * required child with ID bottomSheet. bind does not keep the raw child view. It hands the child to
 * BottomSheetMapBinding.bind and stores the resulting nested binding, so callers reach the sheet's
 * contents through bottomSheet. The inflate methods inflate the layout and then delegate to bind.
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

public final class ActivityOneSideRouteDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetMapBinding bottomSheet;

  private ActivityOneSideRouteDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityOneSideRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneSideRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root. Attaching happens by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_side_route_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneSideRouteDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Reached only once the child exists, so the nested bind never receives null.
      BottomSheetMapBinding bindingBottomSheet = BottomSheetMapBinding.bind(bottomSheet);

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityOneSideRouteDetailsBinding((CoordinatorLayout) rootView,
          bindingBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
