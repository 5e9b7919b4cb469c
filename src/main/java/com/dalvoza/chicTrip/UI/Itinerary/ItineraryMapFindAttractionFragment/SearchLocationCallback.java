/*
 * Map camera callback that, once a move to a location completes, starts the search-location
 * follow-up for the attraction fragment in a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Launches the follow-up work once the map camera move finishes.
 */
public final class SearchLocationCallback implements GoogleMap.CancelableCallback {

    /**
     * Its lifecycleScope owns the launched coroutine, so the work is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    public final ItineraryMapFindAttractionFragment fragment;
    /**
     * The camera target passed on to the follow-up handler.
     */
    public final LatLng location;

    @Override
    public void onFinish() {
        // Dispatchers.IO keeps this work off the main thread. CoroutineStart.DEFAULT schedules it
        // right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ItineraryMapFindAttractionFragmentSearchLocationEventKt.searchLocationEventOnFinish(fragment, location, continuation));
    }

    /**
     * A cancelled camera move launches nothing, so the follow-up runs only after a finished move.
     */
    @Override
    public void onCancel() {
    }

    public SearchLocationCallback(ItineraryMapFindAttractionFragment fragment, LatLng location) {
        this.fragment = fragment;
        this.location = location;
    }
}
