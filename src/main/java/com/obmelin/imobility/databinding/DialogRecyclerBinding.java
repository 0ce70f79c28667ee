/*
 * Binds the dialog_recycler layout: a LinearLayout root holding the ImageView btnExit, the
 * TextViews empty and tvETATime, the LinearLayout llETA and the RecyclerView rvNextStop. inflate
 * produces the tree and passes it to bind. bind checks btnExit, empty, llETA, rvNextStop and
 * tvETATime in that order and gives up at the first one missing. The root and all five children
 * are held in final fields, so one instance refers to the same views for its whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class DialogRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout llETA;

  @NonNull
  public final RecyclerView rvNextStop;

  @NonNull
  public final TextView tvETATime;

  private DialogRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExit,
      @NonNull TextView empty, @NonNull LinearLayout llETA, @NonNull RecyclerView rvNextStop,
      @NonNull TextView tvETATime) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.empty = empty;
    this.llETA = llETA;
    this.rvNextStop = rvNextStop;
    this.tvETATime = tvETATime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added by hand only when asked; that addView needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in sequence, so if both llETA and tvETATime were absent, the message would name
    // llETA, the earlier one.
    missingId: {
      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.llETA;
      LinearLayout llETA = ViewBindings.findChildViewById(rootView, id);
      if (llETA == null) {
        break missingId;
      }

      id = R.id.rvNextStop;
      RecyclerView rvNextStop = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStop == null) {
        break missingId;
      }

      id = R.id.tvETATime;
      TextView tvETATime = ViewBindings.findChildViewById(rootView, id);
      if (tvETATime == null) {
        break missingId;
      }

      // The root is cast only at this point because no field is taken from it earlier; a root that
      // is not a LinearLayout throws ClassCastException here.
      return new DialogRecyclerBinding((LinearLayout) rootView, btnExit, empty, llETA, rvNextStop,
          tvETATime);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
