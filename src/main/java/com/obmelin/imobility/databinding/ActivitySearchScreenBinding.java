/*
 * Binds the views of the activity_search_screen layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads produce the view tree and pass it
 * to bind. bind looks up twelve required children by id in a fixed order and only then calls the
 * private constructor with them. No binding is built unless every lookup succeeds, and the first
 * missing id ends the lookup with a NullPointerException naming that id. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

/**
 * Instances are immutable because every field is final and set once by the private constructor, so
 * a binding stays tied to the one view tree it was made from.
 */
public final class ActivitySearchScreenBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete LinearLayout type; it is the same view
   * bind received, cast only after all children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout imgClear;

  @NonNull
  public final LinearLayout llNoRecordFound;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llRecentSearch;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar pdLoadingSearch;

  @NonNull
  public final RecyclerView recyclePlace;

  @NonNull
  public final RecyclerView recycleRecent;

  @NonNull
  public final RecyclerView recycleRoute;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivitySearchScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgBack, @NonNull RelativeLayout imgClear,
      @NonNull LinearLayout llNoRecordFound, @NonNull LinearLayout llPlace,
      @NonNull LinearLayout llRecentSearch, @NonNull LinearLayout llRoute,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar pdLoadingSearch,
      @NonNull RecyclerView recyclePlace, @NonNull RecyclerView recycleRecent,
      @NonNull RecyclerView recycleRoute) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.llNoRecordFound = llNoRecordFound;
    this.llPlace = llPlace;
    this.llRecentSearch = llRecentSearch;
    this.llRoute = llRoute;
    this.llSearch = llSearch;
    this.pdLoadingSearch = pdLoadingSearch;
    this.recyclePlace = recyclePlace;
    this.recycleRecent = recycleRecent;
    this.recycleRoute = recycleRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without parent-derived layout params, so the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching still lets the inflater derive layout params from
    // parent, while the attach happens below through addView. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fixed lookup order decides which id the error names: if both etSearch and recycleRoute
    // are absent, the block exits at etSearch and recycleRoute is never checked.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      RelativeLayout imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.llNoRecordFound;
      LinearLayout llNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecordFound == null) {
        break missingId;
      }

      id = R.id.llPlace;
      LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.llRecentSearch;
      LinearLayout llRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearch == null) {
        break missingId;
      }

      id = R.id.llRoute;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pdLoadingSearch;
      ProgressBar pdLoadingSearch = ViewBindings.findChildViewById(rootView, id);
      if (pdLoadingSearch == null) {
        break missingId;
      }

      id = R.id.recyclePlace;
      RecyclerView recyclePlace = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlace == null) {
        break missingId;
      }

      id = R.id.recycleRecent;
      RecyclerView recycleRecent = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecent == null) {
        break missingId;
      }

      id = R.id.recycleRoute;
      RecyclerView recycleRoute = ViewBindings.findChildViewById(rootView, id);
      if (recycleRoute == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve children are found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ActivitySearchScreenBinding((LinearLayout) rootView, etSearch, imgBack, imgClear,
          llNoRecordFound, llPlace, llRecentSearch, llRoute, llSearch, pdLoadingSearch,
          recyclePlace, recycleRecent, recycleRoute);
    }
    // The name has the package:type/entry form, for example "com.obmelin.imobility:id/etSearch"
    // when the search field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
