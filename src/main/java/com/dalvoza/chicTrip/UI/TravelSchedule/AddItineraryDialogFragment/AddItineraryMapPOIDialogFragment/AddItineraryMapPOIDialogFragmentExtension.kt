/*
 * Sets up the dialog's Google Map and fills the map and the card list with itinerary entries, as
 * extensions on AddItineraryMapPOIDialogFragment. initGoogleMap waits inside the fragment's
 * lifecycle scope for the map, stores it in googleMap and sets its display options. It then calls
 * getMapViewData, which shows the first entry of poiModel.day through updateCurrentPlaceOnMap.
 * updateCardRecyclerView separately swaps a day's entries into the card adapter and scrolls to a
 * flagged entry.
 */
@file:JvmName("AddItineraryMapPOIDialogFragmentExtension")

package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

fun AddItineraryMapPOIDialogFragment.initGoogleMap(mapFragment: SupportMapFragment) {
    lifecycleScope.launch {
        // The getMapAsync callback is bridged into the coroutine, so the options below and
        // getMapViewData run only once the map is ready.
        googleMap = suspendCancellableCoroutine { continuation ->
            mapFragment.getMapAsync { googleMap ->
                continuation.resume(googleMap)
            }
        }

        googleMap?.apply {
            isTrafficEnabled = false
            isBuildingsEnabled = true
            isIndoorEnabled = true

            uiSettings.apply {
                isMyLocationButtonEnabled = false  // 不顯示右下角的「我的位置」按鈕
                isMapToolbarEnabled = false        // 不顯示地圖工具列（直接顯示 Google Map）
                isCompassEnabled = false           // 隱藏指南針 不顯示地圖指南針
            }
        }

        getMapViewData()
    }
}

fun AddItineraryMapPOIDialogFragment.getMapViewData() {
    lifecycleScope.launch {
        val day = poiModel.day
        // day 從 1 開始，陣列索引從 0 開始
        val firstItem = withContext(Dispatchers.IO) {
            // Only the day's first entry is read; if dayItineraries is null the result is null and
            // the map is left unchanged.
            viewModel.dayItineraries?.get(day - 1)?.get(0)
        }

        // 顯示第一筆在主畫面
        firstItem?.let {
            updateCurrentPlaceOnMap(it)
        }
    }
}

fun AddItineraryMapPOIDialogFragment.updateCardRecyclerView(index: Int) {
    lifecycleScope.launch {
        // toMutableList makes a copy, so the removal below leaves the view model's list intact.
        val newItems = viewModel.dayItineraries?.get(index)?.toMutableList() ?: mutableListOf()

        withContext(Dispatchers.IO) {
            // Only the first entry whose source is 0 is dropped.
            val sourceIndex = newItems.indexOfFirst { it.source == 0 }

            if (sourceIndex != -1) {
                newItems.removeAt(sourceIndex)
            }
        }

        // 只替換 cardRecyclerView 的資料（主畫面保留）
        mapCardAdapter?.apply {
            val size = items.size
            items.clear()
            notifyItemRangeRemoved(0, size)
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        // The scroll target is the last entry flagged isLastOfDay, or else the last flagged
        // isFirstOfDay; with neither, the list is not scrolled.
        val lastItem = newItems.lastOrNull { it.isLastOfDay == true }
        val firstItem = newItems.lastOrNull { it.isFirstOfDay == true }

        if (lastItem != null) {
            val position = newItems.indexOfLast { it.id == lastItem.id && it.isLastOfDay == true }
            binding.cardRecyclerView.scrollToPosition(position)
        } else if (firstItem != null) {
            val position = newItems.indexOfLast { it.id == firstItem.id && it.isFirstOfDay == true }
            binding.cardRecyclerView.scrollToPosition(position)
        }
    }
}
