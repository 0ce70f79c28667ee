/*
 * Binds the activity_ticket_list layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up four required children by id and throws a
 * NullPointerException naming the first one absent. If all are found, it stores the root and the
 * children in an immutable instance whose root getRoot returns.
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

public final class ActivityTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vg1;

  @NonNull
  public final ConstraintLayout vgMain;

  private ActivityTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCategory, @NonNull TextView tvTitle,
      @NonNull LinearLayout vg1, @NonNull ConstraintLayout vgMain) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
    this.tvTitle = tvTitle;
    this.vg1 = vg1;
    this.vgMain = vgMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is always
    // done by the next step. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerCategory;
      // Lookups run under rootView in a fixed order. If recyclerCategory and tvTitle are both
      // absent, only recyclerCategory is reported, because the first failure ends the search.
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ActivityTicketListBinding((ConstraintLayout) rootView, recyclerCategory, tvTitle,
          vg1, vgMain);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if only vg1
    // is missing, id is R.id.vg1 and the message ends in id/vg1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
