/*
 * Feeds each emitted itinerary list into a RecyclerView adapter when that adapter is an
 * ExclusiveItinerariesItemAdapter. The adapter is fixed at construction, so the type check gives
 * the same answer on every emission, and the collector never suspends.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter.ExclusiveItinerariesItemAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RecommendedItinerariesCollector implements FlowCollector {
    public final RecyclerView.Adapter<?> adapter;

    public RecommendedItinerariesCollector(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast is unchecked; an emission that is not a List throws ClassCastException here.
        List exclusiveItineraryList = (List) value;
        RecyclerView.Adapter<?> recyclerAdapter = adapter;
        ExclusiveItinerariesItemAdapter exclusiveItinerariesItemAdapter;
        // Any other adapter type, or null, fails this check, and the emitted list is then
        // discarded rather than raising a cast error.
        if (recyclerAdapter instanceof ExclusiveItinerariesItemAdapter) {
            exclusiveItinerariesItemAdapter = (ExclusiveItinerariesItemAdapter) recyclerAdapter;
        } else {
            exclusiveItinerariesItemAdapter = null;
        }
        if (exclusiveItinerariesItemAdapter != null) {
            exclusiveItinerariesItemAdapter.submitList(exclusiveItineraryList);
        }
        return Unit.INSTANCE;
    }
}
