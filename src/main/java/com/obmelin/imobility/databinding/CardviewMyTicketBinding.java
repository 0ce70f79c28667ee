/*
 * Binds the cardview_my_ticket layout, a RelativeLayout root holding a card, an image, a renew
 * control and two text views. The inflate overloads build the tree and pass it to bind. bind looks
 * up each child by id and either returns an instance with every field set or throws for the first
 * missing id. getRoot returns the same root view that bind received.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class CardviewMyTicketBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final CardView cardPass;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUniqueID;

  private CardviewMyTicketBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRenew,
      @NonNull CardView cardPass, @NonNull ImageView imgBus, @NonNull TextView tvDate,
      @NonNull TextView tvUniqueID) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.cardPass = cardPass;
    this.imgBus = imgBus;
    this.tvDate = tvDate;
    this.tvUniqueID = tvUniqueID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does, so the root returned by bind
    // is always the layout root.
    View root = inflater.inflate(R.layout.cardview_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMyTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The resource id btn_renew maps to the field btnRenew, and the view only has to be a
      // TextView for the cast to succeed.
      id = R.id.btn_renew;
      TextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.cardPass;
      // cardPass must be an androidx CardView. A view of another class with this id throws
      // ClassCastException on assignment instead of counting as missing.
      CardView cardPass = ViewBindings.findChildViewById(rootView, id);
      if (cardPass == null) {
        break missingId;
      }

      id = R.id.imgBus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUniqueID;
      TextView tvUniqueID = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueID == null) {
        break missingId;
      }

      // All five children were found by this point. The root must be a RelativeLayout for the cast
      // to succeed.
      return new CardviewMyTicketBinding((RelativeLayout) rootView, btnRenew, cardPass, imgBus,
          tvDate, tvUniqueID);
    }
    // id holds the failing lookup. For example, a missing tvUniqueID produces a message ending in
    // id/tvUniqueID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
