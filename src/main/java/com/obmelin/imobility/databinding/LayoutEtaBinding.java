/*
 * Gives typed access to the two text views of the ETA layout, whose root is a LinearLayout.
 * inflate builds the tree from R.layout.layout_eta and hands it to bind, which checks that both
 * children exist before constructing the binding. The resulting references are final and never
 * change.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class LayoutEtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvEtaTime;

  private LayoutEtaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEta,
      @NonNull TextView tvEtaTime) {
    this.rootView = rootView;
    this.tvEta = tvEta;
    this.tvEtaTime = tvEtaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent only supplies layout params, and the root is
    // added to it afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_eta;
      TextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tv_eta_time;
      TextView tvEtaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, separately from the
      // missing-id path below.
      return new LayoutEtaBinding((LinearLayout) rootView, tvEta, tvEtaTime);
    }
    // If tv_eta is found but tv_eta_time is not, id was last set to R.id.tv_eta_time, so that name
    // is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
