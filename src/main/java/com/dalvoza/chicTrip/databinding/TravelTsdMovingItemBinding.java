package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_tsd_moving_item and the views its callers use.
 */
public final class TravelTsdMovingItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  public final MaterialTextView dayInfoText;

  public final MaterialTextView dayTitleText;

  public TravelTsdMovingItemBinding(ConstraintLayout rootView, MaterialCardView cardView, MaterialTextView dayInfoText, MaterialTextView dayTitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dayInfoText = dayInfoText;
    this.dayTitleText = dayTitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_tsd_moving_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelTsdMovingItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.dayInfoText;
      MaterialTextView dayInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dayInfoText == null) {
        break missingId;
      }
      id = R.id.dayTitleText;
      MaterialTextView dayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleText == null) {
        break missingId;
      }
      return new TravelTsdMovingItemBinding((ConstraintLayout) rootView, cardView, dayInfoText, dayTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
