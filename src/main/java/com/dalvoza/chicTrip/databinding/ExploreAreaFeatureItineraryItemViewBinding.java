package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Wraps a ConstraintLayout root and the itinerary RecyclerView. The constructor takes the root
 * first, then the list.
 */
public final class ExploreAreaFeatureItineraryItemViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView itineraryList;

    public ExploreAreaFeatureItineraryItemViewBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.itineraryList = recyclerView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
