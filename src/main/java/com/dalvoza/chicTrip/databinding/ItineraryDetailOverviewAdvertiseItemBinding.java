/*
 * Wraps itinerary_detail_overview_advertise_item, whose root is a ComposeView. inflate creates it,
 * and bind casts it without child lookups.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

public final class ItineraryDetailOverviewAdvertiseItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView advertiseView;

    @NonNull
    public final ComposeView secondAdvertiseView;

    public ItineraryDetailOverviewAdvertiseItemBinding(@NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.advertiseView = composeView;
        this.secondAdvertiseView = composeView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns advertiseView, the first constructor argument.
        return this.advertiseView;
    }

  /** itinerary_detail_overview_advertise_item holds no required child, so any view of the root type binds. */
  public static ItineraryDetailOverviewAdvertiseItemBinding bind(View rootView) {
    // The root is passed twice, so advertiseView and secondAdvertiseView refer to the same
    // ComposeView when built here, and content set through one shows on the other.
    return new ItineraryDetailOverviewAdvertiseItemBinding((ComposeView) rootView, (ComposeView) rootView);
  }

  public static ItineraryDetailOverviewAdvertiseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false returns the ComposeView itself for bind's cast; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.itinerary_detail_overview_advertise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
