/*
 * Binds the activity_help_center layout, giving typed access to its ConstraintLayout root and one
 * required child that is itself a ConstraintLayout. inflate creates the view tree and passes it to
 * bind. bind looks that child up by ID and throws a NullPointerException naming the ID if it is
 * missing.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; whether the root is added depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only lookup either succeeds or breaks out to the throw after the block.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Both the root and the child must be ConstraintLayout; the root cast raises
      // ClassCastException if the layout's top view is another type.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, constraintLayout2);
    }
    // getResourceName converts the failed ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
