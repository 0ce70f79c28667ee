/*
 * Binds the activity_aboutus layout, giving typed fields for its ConstraintLayout root, one
 * LinearLayout and four TextViews. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order. The first lookup that fails turns into a NullPointerException naming
 * that ID, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final TextView contectNumber;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView whatsappNumber;

  private ActivityAboutusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull LinearLayout constraintLayout2, @NonNull TextView contectNumber,
      @NonNull TextView mailText, @NonNull TextView whatsappNumber) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.constraintLayout2 = constraintLayout2;
    this.contectNumber = contectNumber;
    this.mailText = mailText;
    this.whatsappNumber = whatsappNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the view is added is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in declaration order, and the first null breaks out, so later IDs are
    // not checked. For example, if mail_text is absent, id equals R.id.mail_text when the throw
    // runs, even if whatsapp_number is absent too.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contect_number;
      TextView contectNumber = ViewBindings.findChildViewById(rootView, id);
      if (contectNumber == null) {
        break missingId;
      }

      id = R.id.mail_text;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.whatsapp_number;
      TextView whatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNumber == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ConstraintLayout; another root type
      // raises ClassCastException.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, addressText, constraintLayout2,
          contectNumber, mailText, whatsappNumber);
    }
    // getResourceName turns the failed numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
