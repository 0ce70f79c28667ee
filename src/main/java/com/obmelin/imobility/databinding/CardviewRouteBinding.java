/*
 * Ties the route card layout to an ImageView, a TextView and its LinearLayout root. Both inflate
 * overloads create the views and then call bind, the only place that resolves children. bind
 * checks imgBus and then tvName and throws on the first missing id, so a caller gets either a
 * fully populated object or an exception.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class CardviewRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final LinearLayout linearMaster;

  @NonNull
  public final TextView tvName;

  private CardviewRouteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBus,
      @NonNull LinearLayout linearMaster, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBus = imgBus;
    this.linearMaster = linearMaster;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the addView below is the
    // only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so linearMaster and getRoot refer to one
      // object.
      LinearLayout linearMaster = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CardviewRouteBinding((LinearLayout) rootView, imgBus, linearMaster, tvName);
    }
    // Example: if the layout lacks tvName, id still holds R.id.tvName here, and the message ends
    // with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
