/*
 * Binds the activity_all_bus layout, giving typed fields for an ImageView, a ProgressBar, a
 * RecyclerView and a TextView under a ConstraintLayout root. inflate creates the views and
 * delegates to bind. bind checks all four children in order and stops at the first one that is
 * missing.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivityAllBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final RecyclerView rvNextStop;

  @NonNull
  public final TextView txtBusStop;

  private ActivityAllBusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBus,
      @NonNull ProgressBar pdLoading, @NonNull RecyclerView rvNextStop,
      @NonNull TextView txtBusStop) {
    this.rootView = rootView;
    this.imgBus = imgBus;
    this.pdLoading = pdLoading;
    this.rvNextStop = rvNextStop;
    this.txtBusStop = txtBusStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it keeps the parent's layout params, while
    // the flag below controls attachment.
    View root = inflater.inflate(R.layout.activity_all_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup either yields a view or breaks to the throw, so reaching the constructor call
    // means all four views were found.
    missingId: {
      id = R.id.imgBus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.rvNextStop;
      RecyclerView rvNextStop = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStop == null) {
        break missingId;
      }

      id = R.id.txtBusStop;
      TextView txtBusStop = ViewBindings.findChildViewById(rootView, id);
      if (txtBusStop == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise
      // ClassCastException is raised before any binding is built.
      return new ActivityAllBusBinding((ConstraintLayout) rootView, imgBus, pdLoading, rvNextStop,
          txtBusStop);
    }
    // Because id is overwritten before each lookup, it names the first missing child; for example,
    // R.id.rvNextStop if imgBus and pdLoading were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
