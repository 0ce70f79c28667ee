/*
 * Binds the activity_select_category layout to typed fields. inflate produces the view tree and
 * passes it to bind, which finds the three required children recyclerCategory, vg1 and vgMain
 * before it builds the immutable binding. The first absent id stops the lookup and is reported
 * through a NullPointerException carrying its resource name, so a binding never holds a null
 * field.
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

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final LinearLayout vg1;

  @NonNull
  public final ConstraintLayout vgMain;

  private ActivitySelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCategory, @NonNull LinearLayout vg1,
      @NonNull ConstraintLayout vgMain) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
    this.vg1 = vg1;
    this.vgMain = vgMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent, and the addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order recyclerCategory, vg1, vgMain, so with vg1 and vgMain both absent only
    // vg1 is reported.
    missingId: {
      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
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

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all three children were found.
      return new ActivitySelectCategoryBinding((ConstraintLayout) rootView, recyclerCategory, vg1,
          vgMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With vg1 missing the message reads "Missing required view with ID:
    // com.obmelin.imobility:id/vg1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
