/*
 * Binds the cardview_dialog layout, whose root is a FrameLayout holding a radio button, a linear
 * layout and a name text view. inflate creates the tree and hands it to bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one absent.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class CardviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field takes the same name as its type. Java keeps type and variable names separate, so the
   * declaration compiles, but inside this class RadioButton in a value position means this field.
   */
  @NonNull
  public final RadioButton RadioButton;

  @NonNull
  public final LinearLayout linearMaster;

  @NonNull
  public final TextView name;

  private CardviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton RadioButton, @NonNull LinearLayout linearMaster, @NonNull TextView name) {
    this.rootView = rootView;
    this.RadioButton = RadioButton;
    this.linearMaster = linearMaster;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cardview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.RadioButton;
      // The local variable also shadows the type name. Later uses of RadioButton as a value in
      // bind refer to this view, while the type in the declaration still means the widget class.
      RadioButton RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton == null) {
        break missingId;
      }

      id = R.id.linearMaster;
      LinearLayout linearMaster = ViewBindings.findChildViewById(rootView, id);
      if (linearMaster == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new CardviewDialogBinding((FrameLayout) rootView, RadioButton, linearMaster, name);
    }
    // Names whichever of RadioButton, linearMaster or name failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
