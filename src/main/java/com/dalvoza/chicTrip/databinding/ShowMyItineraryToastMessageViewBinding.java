package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of show_my_itinerary_toast_message_view; its callers use no child view.
 */
public final class ShowMyItineraryToastMessageViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ShowMyItineraryToastMessageViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
