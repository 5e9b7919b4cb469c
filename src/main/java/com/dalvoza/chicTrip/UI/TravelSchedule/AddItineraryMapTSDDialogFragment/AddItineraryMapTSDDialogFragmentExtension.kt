/*
 * Extension functions on the dialog fragment that wait for the Google map, set its display options
 * and select the first item of the chosen day, and that refill the card list for a day.
 * initGoogleMap suspends until getMapAsync delivers the map, stores it in googleMap and only then
 * calls getMapViewData, which hands the day's first item to SheetClickListener.selectItem.
 * updateCardRecyclerView works on a copy of a day's items, drops the first type-0 entry, swaps the
 * copy into the adapter's own list, and passes the position of the last hotel card, or failing
 * that the last spot card, to h0.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryMapTSDDialogFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import lg.AddItineraryMapDayItem

fun AddItineraryMapTSDDialogFragment.initGoogleMap(mapFragment: SupportMapFragment) {
    lifecycleScope.launch {
        // The callback resumes the coroutine once the map is ready, so the settings below never
        // run before googleMap is set; if lifecycleScope is cancelled first, nothing after this
        // line runs.
        googleMap = suspendCancellableCoroutine { continuation -> mapFragment.getMapAsync { continuation.resume(it) } }

        googleMap?.apply {
            isTrafficEnabled = false
            isBuildingsEnabled = true
            isIndoorEnabled = true
            uiSettings?.isMyLocationButtonEnabled = false
            uiSettings?.isMapToolbarEnabled = false
            uiSettings?.isCompassEnabled = false
        }

        // Selection runs after the map settings are applied.
        getMapViewData()
    }
}

fun AddItineraryMapTSDDialogFragment.getMapViewData() {
    lifecycleScope.launch {
        // dayNumber is read as 1-based, so day 1 reads entry 0; a null dayItems or an empty day
        // selects nothing.
        withContext(Dispatchers.IO) {
            (viewModel.dayItems?.get(poiModelArgument.dayNumber - 1)?.firstOrNull())
        }?.let { model -> SheetClickListener.selectItem(this@getMapViewData, model) }
    }
}

fun AddItineraryMapTSDDialogFragment.updateCardRecyclerView(index: Int) {
    lifecycleScope.launch {
        // toMutableList makes a copy, so the removal below leaves the view model's list untouched;
        // a missing day yields an empty list.
        val filteredCards = viewModel.dayItems?.get(index)?.toMutableList() ?: mutableListOf()

        withContext(Dispatchers.IO) {
            if (filteredCards.isEmpty()) return@withContext
            // Only the first type-0 entry goes, e.g. types [0, 1, 0] become [1, 0].
            filteredCards.indexOfFirst { it.type == 0 }
                .takeIf { it != -1 }
                ?.let { filteredCards.removeAt(it) }
        }

        cardAdapter?.run {
            // The adapter keeps its own list object, which is cleared and refilled here rather
            // than replaced.
            val oldList = items
            val size = oldList.size
            oldList.clear()
            notifyItemRangeRemoved(0, size)
            oldList.addAll(filteredCards)
            notifyDataSetChanged()
        }

        val hotelCard = filteredCards.findLast(AddItineraryMapDayItem::isHotel)
        val spotCard = filteredCards.findLast(AddItineraryMapDayItem::isSpot)

        // A hotel card wins over a spot card; with neither, h0 is not called.
        if (hotelCard != null) {
            val lastHotelIndex = filteredCards.indexOfLast { it.id == hotelCard.id && it.isHotel }
            binding.cardRecyclerView.h0(lastHotelIndex)
        } else if (spotCard != null) {
            val lastSpotIndex = filteredCards.indexOfLast { it.id == spotCard.id && it.isSpot }
            binding.cardRecyclerView.h0(lastSpotIndex)
        }
    }
}
