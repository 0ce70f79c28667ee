/*
 * Inflates the activity_register_your_detail layout and holds typed references to its root
 * ConstraintLayout and 13 child views, so callers can reach them without their own findViewById
 * calls. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * then builds the instance through the private constructor. bind can also be called directly on a
 * view tree inflated elsewhere. If any required child is absent, no instance is made and bind
 * throws instead.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obmelin.imobility.R;

public final class ActivityRegisterYourDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public and final and are set only by the private constructor, so any binding a
   * caller holds has every field filled with a view that bind found.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgSelectDob;

  @NonNull
  public final ImageView imgSelectPass;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RelativeLayout relDOB;

  @NonNull
  public final RadioButton relFeMale;

  @NonNull
  public final RadioButton relMale;

  @NonNull
  public final RelativeLayout relPSD;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPassDate;

  /**
   * Receives views that bind has already checked and does no checks of its own, which is why only
   * bind may call it.
   */
  private ActivityRegisterYourDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull ImageView imgSelectDob, @NonNull ImageView imgSelectPass,
      @NonNull RadioGroup radioGrp, @NonNull RelativeLayout relDOB,
      @NonNull RadioButton relFeMale, @NonNull RadioButton relMale,
      @NonNull RelativeLayout relPSD, @NonNull TextView tvDob, @NonNull TextView tvHeading,
      @NonNull TextView tvPassDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etName = etName;
    this.imgSelectDob = imgSelectDob;
    this.imgSelectPass = imgSelectPass;
    this.radioGrp = radioGrp;
    this.relDOB = relDOB;
    this.relFeMale = relFeMale;
    this.relMale = relMale;
    this.relPSD = relPSD;
    this.tvDob = tvDob;
    this.tvHeading = tvHeading;
    this.tvPassDate = tvPassDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterYourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterYourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root rather than the parent. Attaching is then done by hand, so bind
    // always gets the root. If attachToParent is true with a null parent, this ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register_your_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterYourDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path.
    // Each step sets id before searching, so id still holds the id that was not found.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the views inside rootView and yields null when none has this
      // id.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgSelectDob;
      ImageView imgSelectDob = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectDob == null) {
        break missingId;
      }

      id = R.id.imgSelectPass;
      ImageView imgSelectPass = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPass == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.relDOB;
      RelativeLayout relDOB = ViewBindings.findChildViewById(rootView, id);
      if (relDOB == null) {
        break missingId;
      }

      id = R.id.relFeMale;
      // relFeMale and relMale are looked up on their own ids. bind only checks that they exist,
      // not that they sit inside radioGrp.
      RadioButton relFeMale = ViewBindings.findChildViewById(rootView, id);
      if (relFeMale == null) {
        break missingId;
      }

      id = R.id.relMale;
      RadioButton relMale = ViewBindings.findChildViewById(rootView, id);
      if (relMale == null) {
        break missingId;
      }

      id = R.id.relPSD;
      RelativeLayout relPSD = ViewBindings.findChildViewById(rootView, id);
      if (relPSD == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPassDate;
      TextView tvPassDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all 13 lookups have passed.
      return new ActivityRegisterYourDetailBinding((ConstraintLayout) rootView, btnNext, etEmail,
          etName, imgSelectDob, imgSelectPass, radioGrp, relDOB, relFeMale, relMale, relPSD, tvDob,
          tvHeading, tvPassDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if both
    // etEmail and tvDob are missing, the message ends in id/etEmail, because etEmail is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
