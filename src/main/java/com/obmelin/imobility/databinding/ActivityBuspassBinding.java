/*
 * Binds the activity_buspass layout, giving typed fields for its LinearLayout root and twelve
 * required children: image views, text views, nested linear layouts, a progress bar and two
 * GifImageView views. inflate creates the tree and passes it to bind. bind looks up each child by
 * ID in the order the fields are declared. The first missing child stops the checks and raises a
 * NullPointerException naming its ID, so callers that get a binding back can use every field
 * without null checks.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Unlike most screens here, the root of this layout is a LinearLayout, so getRoot and the cast in
 * bind use that type.
 */
public final class ActivityBuspassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imPassuser;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutText;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final TextView texCardType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvPassusername;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final GifImageView video2;

  @NonNull
  public final GifImageView video3;

  private ActivityBuspassBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPassuser,
      @NonNull ImageView imgQR, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutText, @NonNull ProgressBar pdLoading,
      @NonNull TextView texCardType, @NonNull TextView tvDate, @NonNull TextView tvDob,
      @NonNull TextView tvPassusername, @NonNull TextView tvRefNo, @NonNull GifImageView video2,
      @NonNull GifImageView video3) {
    this.rootView = rootView;
    this.imPassuser = imPassuser;
    this.imgQR = imgQR;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutText = linearLayoutText;
    this.pdLoading = pdLoading;
    this.texCardType = texCardType;
    this.tvDate = tvDate;
    this.tvDob = tvDob;
    this.tvPassusername = tvPassusername;
    this.tvRefNo = tvRefNo;
    this.video2 = video2;
    this.video3 = video3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuspassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuspassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens just when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buspass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuspassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups run in sequence, and a break at any of them skips the rest. For example, a
    // missing tvDate leaves id at R.id.tvDate and never looks for tv_dob or the later IDs.
    missingId: {
      id = R.id.im_passuser;
      ImageView imPassuser = ViewBindings.findChildViewById(rootView, id);
      if (imPassuser == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_text;
      LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutText == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.tex_card_type;
      TextView texCardType = ViewBindings.findChildViewById(rootView, id);
      if (texCardType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_passusername;
      TextView tvPassusername = ViewBindings.findChildViewById(rootView, id);
      if (tvPassusername == null) {
        break missingId;
      }

      id = R.id.tvRefNo;
      TextView tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      // The two GifImageView children come from the pl.droidsonroids.gif library and are found
      // like any other view, by ID under the root.
      id = R.id.video2;
      GifImageView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video3;
      GifImageView video3 = ViewBindings.findChildViewById(rootView, id);
      if (video3 == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; any other type raises
      // ClassCastException.
      return new ActivityBuspassBinding((LinearLayout) rootView, imPassuser, imgQR, linearLayout3,
          linearLayoutText, pdLoading, texCardType, tvDate, tvDob, tvPassusername, tvRefNo, video2,
          video3);
    }
    // id holds the last ID tried, which is the one that was missing, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
