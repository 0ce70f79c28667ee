/*
 * Inflates activity_search_bus and binds its root ConstraintLayout and 13 child views: a search
 * button, two images, two progress bars, a radio group with two radio buttons, three text views
 * and two LinearLayout groups. Both inflate overloads hand the layout root to bind. bind checks
 * every id in a fixed order before building the instance, so a returned binding never holds a null
 * field. A missing view stops binding with a NullPointerException that names its resource id.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obmelin.imobility.R;

public final class ActivitySearchBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final ImageView imgEndStop;

  @NonNull
  public final ImageView imgRoute;

  /**
   * pdBusStop and pdRoute are separate ProgressBars, each found on its own id. bind sets neither
   * one's visibility.
   */
  @NonNull
  public final ProgressBar pdBusStop;

  @NonNull
  public final ProgressBar pdRoute;

  /**
   * rbRoute and rbStop are found by their own ids rather than through rg1. bind checks only that
   * each exists, not which group holds it.
   */
  @NonNull
  public final RadioButton rbRoute;

  @NonNull
  public final RadioButton rbStop;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final TextView tvBusStop;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRoute;

  /**
   * vgRoute and vgStop are bound as LinearLayouts. A view of another type under either id would
   * fail at this assignment instead of returning null.
   */
  @NonNull
  public final LinearLayout vgRoute;

  @NonNull
  public final LinearLayout vgStop;

  private ActivitySearchBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull ImageView imgEndStop,
      @NonNull ImageView imgRoute, @NonNull ProgressBar pdBusStop, @NonNull ProgressBar pdRoute,
      @NonNull RadioButton rbRoute, @NonNull RadioButton rbStop, @NonNull RadioGroup rg1,
      @NonNull TextView tvBusStop, @NonNull TextView tvHeading, @NonNull TextView tvRoute,
      @NonNull LinearLayout vgRoute, @NonNull LinearLayout vgStop) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgEndStop = imgEndStop;
    this.imgRoute = imgRoute;
    this.pdBusStop = pdBusStop;
    this.pdRoute = pdRoute;
    this.rbRoute = rbRoute;
    this.rbStop = rbStop;
    this.rg1 = rg1;
    this.tvBusStop = tvBusStop;
    this.tvHeading = tvHeading;
    this.tvRoute = tvRoute;
    this.vgRoute = vgRoute;
    this.vgStop = vgStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Lookups follow field order, and any null breaks out with id set. For example, if rg1 and
    // vgStop are both missing, the error names rg1.
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imgEndStop;
      ImageView imgEndStop = ViewBindings.findChildViewById(rootView, id);
      if (imgEndStop == null) {
        break missingId;
      }

      id = R.id.imgRoute;
      ImageView imgRoute = ViewBindings.findChildViewById(rootView, id);
      if (imgRoute == null) {
        break missingId;
      }

      id = R.id.pdBusStop;
      ProgressBar pdBusStop = ViewBindings.findChildViewById(rootView, id);
      if (pdBusStop == null) {
        break missingId;
      }

      id = R.id.pdRoute;
      ProgressBar pdRoute = ViewBindings.findChildViewById(rootView, id);
      if (pdRoute == null) {
        break missingId;
      }

      id = R.id.rbRoute;
      RadioButton rbRoute = ViewBindings.findChildViewById(rootView, id);
      if (rbRoute == null) {
        break missingId;
      }

      id = R.id.rbStop;
      RadioButton rbStop = ViewBindings.findChildViewById(rootView, id);
      if (rbStop == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.tvBusStop;
      TextView tvBusStop = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStop == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.vgRoute;
      LinearLayout vgRoute = ViewBindings.findChildViewById(rootView, id);
      if (vgRoute == null) {
        break missingId;
      }

      id = R.id.vgStop;
      LinearLayout vgStop = ViewBindings.findChildViewById(rootView, id);
      if (vgStop == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed. The cast then requires the layout root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ActivitySearchBusBinding((ConstraintLayout) rootView, btnSearch, imgEndStop,
          imgRoute, pdBusStop, pdRoute, rbRoute, rbStop, rg1, tvBusStop, tvHeading, tvRoute,
          vgRoute, vgStop);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
