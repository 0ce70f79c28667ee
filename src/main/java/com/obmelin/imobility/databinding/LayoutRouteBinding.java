/*
 * Binds the route layout, a RelativeLayout root with twenty-seven required descendants: recycler
 * views, shapeable image views, a GIF view, nested linear layouts and text views, plus the root
 * itself again as relativelayout1. inflate builds R.layout.layout_route and passes it to bind.
 * bind looks up each child in a fixed order and stops at the first miss, so the constructor only
 * ever receives a complete set. The references are final and set once; nothing here sets adapters,
 * layout managers or content on any view.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obmelin.imobility.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View divider;

  /**
   * Like the other RecyclerView fields, it comes back without an adapter or layout manager;
   * callers must set those before any items appear.
   */
  @NonNull
  public final RecyclerView downSideEta;

  @NonNull
  public final LinearLayout etaLayout;

  /**
   * ShapeableImageView is the Material Components ImageView subclass that supports shape
   * appearance.
   */
  @NonNull
  public final ShapeableImageView imgBus;

  @NonNull
  public final ShapeableImageView imgBus2;

  @NonNull
  public final ShapeableImageView imgCheck;

  /**
   * Also typed as plain View, so no image-specific methods are available without a cast.
   */
  @NonNull
  public final View imgRoute;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final LinearLayout layoutStop;

  @NonNull
  public final LinearLayout layoutUp;

  @NonNull
  public final GifImageView liveGif;

  @NonNull
  public final LinearLayout llETA;

  @NonNull
  public final LinearLayout llETA2;

  /**
   * Not a separate child: bind assigns the root itself here, so relativelayout1, rootView and
   * getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final RecyclerView rvNextStop;

  @NonNull
  public final RecyclerView rvNextStop2;

  @NonNull
  public final LinearLayout stopname;

  @NonNull
  public final TextView textAeta;

  @NonNull
  public final TextView textAside;

  @NonNull
  public final TextView textBeta;

  @NonNull
  public final TextView textBside;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestination2;

  @NonNull
  public final TextView tvDummyTime;

  @NonNull
  public final TextView tvDummyTime2;

  @NonNull
  public final TextView tvETATime;

  @NonNull
  public final TextView tvETATime2;

  @NonNull
  public final RecyclerView upSudeEta;

  /**
   * The constructor only stores references. Argument order must match the call in bind, because
   * many parameters share a type and a swap would still compile.
   */
  private LayoutRouteBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView downSideEta, @NonNull LinearLayout etaLayout,
      @NonNull ShapeableImageView imgBus, @NonNull ShapeableImageView imgBus2,
      @NonNull ShapeableImageView imgCheck, @NonNull View imgRoute, @NonNull LinearLayout layoutDown,
      @NonNull LinearLayout layoutStop, @NonNull LinearLayout layoutUp,
      @NonNull GifImageView liveGif, @NonNull LinearLayout llETA, @NonNull LinearLayout llETA2,
      @NonNull RelativeLayout relativelayout1, @NonNull RecyclerView rvNextStop,
      @NonNull RecyclerView rvNextStop2, @NonNull LinearLayout stopname,
      @NonNull TextView textAeta, @NonNull TextView textAside, @NonNull TextView textBeta,
      @NonNull TextView textBside, @NonNull TextView tvDestination,
      @NonNull TextView tvDestination2, @NonNull TextView tvDummyTime,
      @NonNull TextView tvDummyTime2, @NonNull TextView tvETATime, @NonNull TextView tvETATime2,
      @NonNull RecyclerView upSudeEta) {
    this.rootView = rootView;
    this.divider = divider;
    this.downSideEta = downSideEta;
    this.etaLayout = etaLayout;
    this.imgBus = imgBus;
    this.imgBus2 = imgBus2;
    this.imgCheck = imgCheck;
    this.imgRoute = imgRoute;
    this.layoutDown = layoutDown;
    this.layoutStop = layoutStop;
    this.layoutUp = layoutUp;
    this.liveGif = liveGif;
    this.llETA = llETA;
    this.llETA2 = llETA2;
    this.relativelayout1 = relativelayout1;
    this.rvNextStop = rvNextStop;
    this.rvNextStop2 = rvNextStop2;
    this.stopname = stopname;
    this.textAeta = textAeta;
    this.textAside = textAside;
    this.textBeta = textBeta;
    this.textBside = textBside;
    this.tvDestination = tvDestination;
    this.tvDestination2 = tvDestination2;
    this.tvDummyTime = tvDummyTime;
    this.tvDummyTime2 = tvDummyTime2;
    this.tvETATime = tvETATime;
    this.tvETATime2 = tvETATime2;
    this.upSudeEta = upSudeEta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done afterwards and only when asked for, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // id is updated before every lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.down_side_eta;
      RecyclerView downSideEta = ViewBindings.findChildViewById(rootView, id);
      if (downSideEta == null) {
        break missingId;
      }

      id = R.id.eta_layout;
      // The result is assigned straight to a LinearLayout, so an id that exists on a different
      // view type throws ClassCastException here instead of being reported as missing.
      LinearLayout etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }

      id = R.id.imgBus;
      ShapeableImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      id = R.id.imgBus2;
      ShapeableImageView imgBus2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBus2 == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_route;
      View imgRoute = ViewBindings.findChildViewById(rootView, id);
      if (imgRoute == null) {
        break missingId;
      }

      id = R.id.layout_down;
      LinearLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      LinearLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.layout_up;
      LinearLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.live_gif;
      // GifImageView comes from pl.droidsonroids.gif; its class must be available when the layout
      // is inflated as well as for this lookup.
      GifImageView liveGif = ViewBindings.findChildViewById(rootView, id);
      if (liveGif == null) {
        break missingId;
      }

      id = R.id.llETA;
      LinearLayout llETA = ViewBindings.findChildViewById(rootView, id);
      if (llETA == null) {
        break missingId;
      }

      id = R.id.llETA2;
      LinearLayout llETA2 = ViewBindings.findChildViewById(rootView, id);
      if (llETA2 == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks the block; a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-id exception.
      RelativeLayout relativelayout1 = (RelativeLayout) rootView;

      id = R.id.rvNextStop;
      RecyclerView rvNextStop = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStop == null) {
        break missingId;
      }

      id = R.id.rvNextStop2;
      RecyclerView rvNextStop2 = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStop2 == null) {
        break missingId;
      }

      id = R.id.stopname;
      LinearLayout stopname = ViewBindings.findChildViewById(rootView, id);
      if (stopname == null) {
        break missingId;
      }

      id = R.id.text_Aeta;
      TextView textAeta = ViewBindings.findChildViewById(rootView, id);
      if (textAeta == null) {
        break missingId;
      }

      id = R.id.text_Aside;
      TextView textAside = ViewBindings.findChildViewById(rootView, id);
      if (textAside == null) {
        break missingId;
      }

      id = R.id.text_Beta;
      TextView textBeta = ViewBindings.findChildViewById(rootView, id);
      if (textBeta == null) {
        break missingId;
      }

      id = R.id.text_Bside;
      TextView textBside = ViewBindings.findChildViewById(rootView, id);
      if (textBside == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvDestination2;
      TextView tvDestination2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination2 == null) {
        break missingId;
      }

      id = R.id.tvDummyTime;
      TextView tvDummyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyTime == null) {
        break missingId;
      }

      id = R.id.tvDummyTime2;
      TextView tvDummyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyTime2 == null) {
        break missingId;
      }

      id = R.id.tvETATime;
      TextView tvETATime = ViewBindings.findChildViewById(rootView, id);
      if (tvETATime == null) {
        break missingId;
      }

      id = R.id.tvETATime2;
      TextView tvETATime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvETATime2 == null) {
        break missingId;
      }

      id = R.id.up_sude_eta;
      RecyclerView upSudeEta = ViewBindings.findChildViewById(rootView, id);
      if (upSudeEta == null) {
        break missingId;
      }

      // Reaching this line means all twenty-seven lookups returned non-null, which is what backs
      // the @NonNull annotations on every public field.
      return new LayoutRouteBinding((RelativeLayout) rootView, divider, downSideEta, etaLayout,
          imgBus, imgBus2, imgCheck, imgRoute, layoutDown, layoutStop, layoutUp, liveGif, llETA,
          llETA2, relativelayout1, rvNextStop, rvNextStop2, stopname, textAeta, textAside, textBeta,
          textBside, tvDestination, tvDestination2, tvDummyTime, tvDummyTime2, tvETATime, tvETATime2,
          upSudeEta);
    }
    // For example, if the layout has every id except imgBus2, the lookups for divider through
    // imgBus succeed and the imgBus2 lookup returns null. The block then breaks with id equal to
    // R.id.imgBus2, and the message names that id. Later views such as rvNextStop are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
