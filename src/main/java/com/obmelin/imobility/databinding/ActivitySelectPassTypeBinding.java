/*
 * Binds the activity_select_pass_type layout to typed fields. Both inflate overloads end in bind,
 * which looks up six required children by id, constraintLayout2 first and vg1 last, and passes
 * them with the ConstraintLayout root to the private constructor. A binding is therefore either
 * complete or never created, because the first id not found is turned into its resource name and
 * thrown as a NullPointerException. getRoot returns that same root, typed as ConstraintLayout.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivitySelectPassTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here constraintLayout2 is a ConstraintLayout, while activity_select_pass_type_new uses the
   * same id for a LinearLayout, so the two bindings give that field different types.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgSelectPass;

  @NonNull
  public final RecyclerView recyclerPass;

  @NonNull
  public final RelativeLayout relPSD;

  @NonNull
  public final TextView tvPassDate;

  @NonNull
  public final LinearLayout vg1;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private ActivitySelectPassTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgSelectPass,
      @NonNull RecyclerView recyclerPass, @NonNull RelativeLayout relPSD,
      @NonNull TextView tvPassDate, @NonNull LinearLayout vg1) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imgSelectPass = imgSelectPass;
    this.recyclerPass = recyclerPass;
    this.relPSD = relPSD;
    this.tvPassDate = tvPassDate;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching but still lets it build layout params for parent.
    // The addView below attaches instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_pass_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPassTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups run in a fixed order: if tvPassDate and vg1 are both absent, the block exits at
    // tvPassDate and vg1 is not searched.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imgSelectPass;
      ImageView imgSelectPass = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPass == null) {
        break missingId;
      }

      id = R.id.recyclerPass;
      RecyclerView recyclerPass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPass == null) {
        break missingId;
      }

      id = R.id.relPSD;
      RelativeLayout relPSD = ViewBindings.findChildViewById(rootView, id);
      if (relPSD == null) {
        break missingId;
      }

      id = R.id.tvPassDate;
      // Assigning the lookup to TextView casts it, so a view with this id of an unrelated type
      // throws ClassCastException instead of reaching the null check.
      TextView tvPassDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDate == null) {
        break missingId;
      }

      id = R.id.vg1;
      LinearLayout vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      // The root cast happens last, after the six children are confirmed.
      return new ActivitySelectPassTypeBinding((ConstraintLayout) rootView, constraintLayout2,
          imgSelectPass, recyclerPass, relPSD, tvPassDate, vg1);
    }
    // Produces a name such as "com.obmelin.imobility:id/relPSD" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
