/*
 * Binds the no-bus layout, whose root LinearLayout also serves as the vgNoBus field, together with
 * one GifImageView child. Inflation from R.layout.layout_no_bus leads into bind. bind needs only a
 * single lookup, so it skips the labeled-block pattern used for layouts with several views.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutNoBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final LinearLayout vgNoBus;

  @NonNull
  public final GifImageView video1;

  private LayoutNoBusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vgNoBus,
      @NonNull GifImageView video1) {
    this.rootView = rootView;
    this.vgNoBus = vgNoBus;
    this.video1 = video1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoBusBinding bind(@NonNull View rootView) {
    // The root layout itself is vgNoBus; only video1 has to be looked up.
    LinearLayout vgNoBus = (LinearLayout) rootView;

    // When video1 is absent, this throws NullPointerException naming the resource, using the same
    // message format as the other bindings.
    GifImageView video1 = ViewBindings.findChildViewById(rootView, R.id.video1);
    if (video1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.video1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNoBusBinding((LinearLayout) rootView, vgNoBus, video1);
  }
}
