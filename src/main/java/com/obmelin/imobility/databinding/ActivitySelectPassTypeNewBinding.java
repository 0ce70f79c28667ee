/*
 * Binds the activity_select_pass_type_new layout to typed fields along the same route as the other
 * bindings: inflate, then bind, then the private constructor. bind requires four children, looked
 * up as bottom_msg, constraintLayout2, pass_record and vg1 in that order, and stops at the first
 * one absent with a NullPointerException naming it. Two of the ids use underscores while their
 * fields use camel case, so the error shows the resource name, not the field name.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivitySelectPassTypeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomMsg;

  /**
   * Typed LinearLayout here, unlike the ConstraintLayout with the same id in
   * ActivitySelectPassTypeBinding.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final RecyclerView passRecord;

  @NonNull
  public final LinearLayout vg1;

  private ActivitySelectPassTypeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomMsg, @NonNull LinearLayout constraintLayout2,
      @NonNull RecyclerView passRecord, @NonNull LinearLayout vg1) {
    this.rootView = rootView;
    this.bottomMsg = bottomMsg;
    this.constraintLayout2 = constraintLayout2;
    this.passRecord = passRecord;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPassTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPassTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_select_pass_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPassTypeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up under the id bottom_msg, so when it is missing the message ends in
      // "id/bottom_msg", not "bottomMsg".
      id = R.id.bottom_msg;
      TextView bottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsg == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Same underscore rule: a missing passRecord is reported as "id/pass_record".
      id = R.id.pass_record;
      RecyclerView passRecord = ViewBindings.findChildViewById(rootView, id);
      if (passRecord == null) {
        break missingId;
      }

      id = R.id.vg1;
      LinearLayout vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast runs only after all four lookups
      // succeeded.
      return new ActivitySelectPassTypeNewBinding((ConstraintLayout) rootView, bottomMsg,
          constraintLayout2, passRecord, vg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
