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

    /**
     * The root is advertiseView, the first argument. secondAdvertiseView is never returned here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.advertiseView;
    }

  /** Finds each view of itinerary_detail_overview_advertise_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryDetailOverviewAdvertiseItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.secondAdvertiseView;
      ComposeView secondAdvertiseView = ViewBindings.findChildViewById(rootView, id);
      if (secondAdvertiseView == null) {
        break missingId;
      }
      return new ItineraryDetailOverviewAdvertiseItemBinding((ComposeView) rootView, secondAdvertiseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryDetailOverviewAdvertiseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_detail_overview_advertise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
