/*
 * Binds the activity_write_feedback layout to ten typed view fields: editable inputs, their text
 * labels, a submit button and the containing layouts. Callers either inflate a new tree or pass an
 * existing root to bind. bind looks up each child by id in declaration order, throws on the first
 * absent one, and otherwise builds an instance holding every view. Resource ids use underscores,
 * while fields use the matching camel-case names, so add_feed becomes addFeed.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class ActivityWriteFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFeed;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final EditText feedText;

  @NonNull
  public final TextView feedText2;

  @NonNull
  public final TextView mobilenoText;

  @NonNull
  public final TextView mobilenoText2;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout viewFeed;

  /**
   * Takes the root plus every looked-up child. bind calls it only after all ten lookups have
   * returned non-null views.
   */
  private ActivityWriteFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFeed, @NonNull LinearLayout constraintLayout2,
      @NonNull EditText feedText, @NonNull TextView feedText2, @NonNull TextView mobilenoText,
      @NonNull TextView mobilenoText2, @NonNull EditText nameText, @NonNull TextView nameText2,
      @NonNull Button submitBtn, @NonNull LinearLayout viewFeed) {
    this.rootView = rootView;
    this.addFeed = addFeed;
    this.constraintLayout2 = constraintLayout2;
    this.feedText = feedText;
    this.feedText2 = feedText2;
    this.mobilenoText = mobilenoText;
    this.mobilenoText2 = mobilenoText2;
    this.nameText = nameText;
    this.nameText2 = nameText2;
    this.submitBtn = submitBtn;
    this.viewFeed = viewFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that root is the layout's own root view.
    // Attachment is done separately, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_write_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_feed;
      LinearLayout addFeed = ViewBindings.findChildViewById(rootView, id);
      if (addFeed == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.feed_text;
      // The generic lookup casts to the assigned type, so feed_text must be an EditText.
      // feed_text2 below is only required to be a TextView, and a mismatch in either throws
      // ClassCastException rather than the missing-view error.
      EditText feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.feed_text2;
      TextView feedText2 = ViewBindings.findChildViewById(rootView, id);
      if (feedText2 == null) {
        break missingId;
      }

      id = R.id.mobileno_text;
      TextView mobilenoText = ViewBindings.findChildViewById(rootView, id);
      if (mobilenoText == null) {
        break missingId;
      }

      id = R.id.mobileno_text2;
      TextView mobilenoText2 = ViewBindings.findChildViewById(rootView, id);
      if (mobilenoText2 == null) {
        break missingId;
      }

      id = R.id.name_text;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_text2;
      TextView nameText2 = ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      // Ninth of ten checks. If submit_btn and view_feed were both missing, only submit_btn would
      // be named, because the first break ends the lookups.
      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.view_feed;
      LinearLayout viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout for the cast to succeed.
      return new ActivityWriteFeedbackBinding((ConstraintLayout) rootView, addFeed,
          constraintLayout2, feedText, feedText2, mobilenoText, mobilenoText2, nameText, nameText2,
          submitBtn, viewFeed);
    }
    // id holds the lookup that failed. For a missing name_text2, getResourceName yields a name
    // ending in id/name_text2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
