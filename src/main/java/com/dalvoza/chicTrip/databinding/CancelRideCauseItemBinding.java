/*
 * Inflates cancel_ride_cause_item and binds its text view and card view, throwing
 * NullPointerException with the resource name of the first one absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class CancelRideCauseItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView causeTextView;

  @NonNull
  public final MaterialCardView cardView;

  private CancelRideCauseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView causeTextView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.causeTextView = causeTextView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRideCauseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRideCauseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so inflate returns the item root that
    // bind expects rather than the parent.
    View root = inflater.inflate(R.layout.cancel_ride_cause_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRideCauseItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw reports the id that failed. If causeTextView is missing,
    // cardView is never looked up.
    int id;
    missingId: {
      id = R.id.causeTextView;
      TextView causeTextView = ViewBindings.findChildViewById(rootView, id);
      if (causeTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new CancelRideCauseItemBinding((ConstraintLayout) rootView, causeTextView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
