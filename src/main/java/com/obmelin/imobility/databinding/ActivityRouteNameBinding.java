/*
 * Inflates activity_route_name and binds its root ConstraintLayout, an inner ConstraintLayout, a
 * RecyclerView and a ProgressBar. The inflate overloads inflate the layout and pass the root to
 * bind. bind verifies the three children in order and either returns a binding whose fields all
 * point at those views or throws a NullPointerException naming the first id it could not find.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivityRouteNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root. The root itself is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * bind only confirms the list exists. Any adapter or layout manager is set up outside this
   * class.
   */
  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final ProgressBar pdRoute;

  private ActivityRouteNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView list2,
      @NonNull ProgressBar pdRoute) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.list2 = list2;
    this.pdRoute = pdRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. If both list2 and
    // pdRoute are missing, list2 is reported because it is checked earlier.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.pdRoute;
      ProgressBar pdRoute = ViewBindings.findChildViewById(rootView, id);
      if (pdRoute == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ActivityRouteNameBinding((ConstraintLayout) rootView, constraintLayout2, list2,
          pdRoute);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
