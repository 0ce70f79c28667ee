/*
 * Binds the home screen layout to nineteen typed view fields under a LinearLayout root. The fields
 * include six CardViews, five TextViews, an ImageView, a ProgressBar, a RecyclerView, a
 * SwipeRefreshLayout and a SliderView from the autoimageslider library. Both inflate overloads
 * create the tree and call bind. bind looks up eighteen children by id in a fixed order and reuses
 * the root itself for parentView. Any missing id aborts the whole bind with a
 * NullPointerException, so an instance exists only when every field refers to a real view.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnBuyPass;

  @NonNull
  public final CardView btnBuyTicket;

  @NonNull
  public final TextView btnNearByBus;

  @NonNull
  public final TextView btnViewAllBus;

  @NonNull
  public final CardView btnrecharge;

  @NonNull
  public final CardView btnroutes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Found by R.id.etSearch and held as a TextView, so only TextView methods are available through
   * this field without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final CardView myCardTicket;

  /**
   * bind assigns the root to this field by casting rather than searching, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvNextStop;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final TextView txtBusStop;

  @NonNull
  public final TextView txtHead1;

  /**
   * The constructor only stores references and checks nothing; it is private and reached only from
   * bind, after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView btnBuyPass,
      @NonNull CardView btnBuyTicket, @NonNull TextView btnNearByBus,
      @NonNull TextView btnViewAllBus, @NonNull CardView btnrecharge, @NonNull CardView btnroutes,
      @NonNull CardView cardView, @NonNull LinearLayout constraintLayout,
      @NonNull TextView etSearch, @NonNull ImageView imgBus, @NonNull CardView myCardTicket,
      @NonNull LinearLayout parentView, @NonNull ProgressBar pdLoading,
      @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView rvNextStop,
      @NonNull SliderView slider, @NonNull SwipeRefreshLayout swipeList, @NonNull TextView txtBusStop,
      @NonNull TextView txtHead1) {
    this.rootView = rootView;
    this.btnBuyPass = btnBuyPass;
    this.btnBuyTicket = btnBuyTicket;
    this.btnNearByBus = btnNearByBus;
    this.btnViewAllBus = btnViewAllBus;
    this.btnrecharge = btnrecharge;
    this.btnroutes = btnroutes;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imgBus = imgBus;
    this.myCardTicket = myCardTicket;
    this.parentView = parentView;
    this.pdLoading = pdLoading;
    this.relativeLayout2 = relativeLayout2;
    this.rvNextStop = rvNextStop;
    this.slider = slider;
    this.swipeList = swipeList;
    this.txtBusStop = txtBusStop;
    this.txtHead1 = txtHead1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then attached by hand; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it names exactly the lookup that
    // failed.
    missingId: {
      id = R.id.btnBuyPass;
      CardView btnBuyPass = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPass == null) {
        break missingId;
      }

      id = R.id.btnBuyTicket;
      CardView btnBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTicket == null) {
        break missingId;
      }

      id = R.id.btnNearByBus;
      TextView btnNearByBus = ViewBindings.findChildViewById(rootView, id);
      if (btnNearByBus == null) {
        break missingId;
      }

      id = R.id.btnViewAllBus;
      TextView btnViewAllBus = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllBus == null) {
        break missingId;
      }

      id = R.id.btnrecharge;
      CardView btnrecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnrecharge == null) {
        break missingId;
      }

      id = R.id.btnroutes;
      CardView btnroutes = ViewBindings.findChildViewById(rootView, id);
      if (btnroutes == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      // The resource id is my_card_ticket, while the matching field is named myCardTicket.
      id = R.id.my_card_ticket;
      CardView myCardTicket = ViewBindings.findChildViewById(rootView, id);
      if (myCardTicket == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first eleven ids have been found.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.pdLoading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rvNextStop;
      RecyclerView rvNextStop = ViewBindings.findChildViewById(rootView, id);
      if (rvNextStop == null) {
        break missingId;
      }

      id = R.id.slider;
      // The generic lookup returns whatever view carries R.id.slider and casts it to SliderView; a
      // view of another type under that id would throw ClassCastException here.
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.txtBusStop;
      TextView txtBusStop = ViewBindings.findChildViewById(rootView, id);
      if (txtBusStop == null) {
        break missingId;
      }

      id = R.id.txtHead1;
      TextView txtHead1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHead1 == null) {
        break missingId;
      }

      // Once all eighteen lookups succeed, the root is cast once more and passed twice, as
      // rootView and as parentView.
      return new FragmentHomeBinding((LinearLayout) rootView, btnBuyPass, btnBuyTicket,
          btnNearByBus, btnViewAllBus, btnrecharge, btnroutes, cardView, constraintLayout, etSearch,
          imgBus, myCardTicket, parentView, pdLoading, relativeLayout2, rvNextStop, slider,
          swipeList, txtBusStop, txtHead1);
    }
    // Reached only through a break. Example: if the layout lacks txtBusStop, every earlier lookup
    // succeeded, id holds R.id.txtBusStop, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
