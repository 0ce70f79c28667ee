/*
 * Binds the fullimageview layout, a LinearLayout root with one ImageView, to a typed object. bind
 * looks up dialog_imageview and, if it is absent, throws a NullPointerException carrying its
 * resource name. Both inflate overloads end in bind. Callers load an image into the view through
 * dialogImageview.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class FullimageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImageview;

  private FullimageviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImageview) {
    this.rootView = rootView;
    this.dialogImageview = dialogImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fullimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullimageviewBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_imageview;
    ImageView dialogImageview = ViewBindings.findChildViewById(rootView, id);
    if (dialogImageview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout; any other root type throws
    // ClassCastException here, after the child check has passed.
    return new FullimageviewBinding((LinearLayout) rootView, dialogImageview);
  }
}
