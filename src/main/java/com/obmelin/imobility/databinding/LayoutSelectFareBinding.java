/*
 * Exposes an ImageView named radio30 and the duration and price text views of the fare selection
 * row. Views flow from inflate, which builds R.layout.layout_select_fare, into bind. bind resolves
 * the three children in a fixed order before the private constructor stores them. Callers can also
 * wrap an existing view with bind directly, as long as its root is a RelativeLayout carrying these
 * ids.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class LayoutSelectFareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radio30;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  private LayoutSelectFareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView radio30,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.radio30 = radio30;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectFareBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both radio30 and tvPrice are missing, only
      // radio30 is named, because the block breaks on the first failure.
      id = R.id.radio30;
      ImageView radio30 = ViewBindings.findChildViewById(rootView, id);
      if (radio30 == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null, which is what backs the
      // @NonNull annotations on the public fields.
      return new LayoutSelectFareBinding((RelativeLayout) rootView, radio30, tvDuration, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
