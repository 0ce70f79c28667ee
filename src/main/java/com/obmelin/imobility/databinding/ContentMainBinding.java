/*
 * Maps the main content layout onto a binding object: a ConstraintLayout root holding one
 * FrameLayout with id db_frame. Both inflate overloads end in bind, which looks up db_frame and
 * throws if it is absent, so the dbFrame field is never null.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dbFrame;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout dbFrame) {
    this.rootView = rootView;
    this.dbFrame = dbFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container.
    // The optional addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; a failed lookup throws right away.
    int id = R.id.db_frame;
    FrameLayout dbFrame = ViewBindings.findChildViewById(rootView, id);
    if (dbFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ContentMainBinding((ConstraintLayout) rootView, dbFrame);
  }
}
