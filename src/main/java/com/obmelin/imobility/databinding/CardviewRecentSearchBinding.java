/*
 * Binds the recent-search card layout to typed view fields. inflate builds the tree from
 * R.layout.cardview_recent_search and hands the root to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first one it cannot find. Callers that already
 * have an inflated view can call bind directly.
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

public final class CardviewRecentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBus;

  /**
   * bind does not search for this view: it assigns the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearMaster;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvLocationName;

  private CardviewRecentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBus,
      @NonNull RelativeLayout linearMaster, @NonNull TextView tvFromLocation,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.imgBus = imgBus;
    this.linearMaster = linearMaster;
    this.tvFromLocation = tvFromLocation;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cardview_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id at the view that was missing, and the code after the block turns that id into a
    // resource name for the message.
    missingId: {
      id = R.id.imgBus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      // The root is cast here, after imgBus is found, so a root that is not a RelativeLayout
      // throws ClassCastException only once that first lookup has passed.
      RelativeLayout linearMaster = (RelativeLayout) rootView;

      id = R.id.tvFromLocation;
      TextView tvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new CardviewRecentSearchBinding((RelativeLayout) rootView, imgBus, linearMaster,
          tvFromLocation, tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
