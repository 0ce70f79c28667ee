/*
 * Binds the activity_select_duration layout to typed fields. Inflation always goes through bind,
 * which requires the recyclerFare, vg1 and vgMain children in that order. bind hands them, with
 * the ConstraintLayout root, to the private constructor, and the first absent id ends the search
 * with a NullPointerException naming it. The field set matches ActivitySelectCategoryBinding
 * except that its list is recyclerFare instead of recyclerCategory.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivitySelectDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerFare;

  @NonNull
  public final LinearLayout vg1;

  @NonNull
  public final ConstraintLayout vgMain;

  private ActivitySelectDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerFare, @NonNull LinearLayout vg1,
      @NonNull ConstraintLayout vgMain) {
    this.rootView = rootView;
    this.recyclerFare = recyclerFare;
    this.vg1 = vg1;
    this.vgMain = vgMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_duration, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If recyclerFare is missing, vg1 and vgMain are never looked up and the message names
    // recyclerFare.
    missingId: {
      id = R.id.recyclerFare;
      RecyclerView recyclerFare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFare == null) {
        break missingId;
      }

      id = R.id.vg1;
      LinearLayout vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      id = R.id.vgMain;
      ConstraintLayout vgMain = ViewBindings.findChildViewById(rootView, id);
      if (vgMain == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivitySelectDurationBinding((ConstraintLayout) rootView, recyclerFare, vg1,
          vgMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
