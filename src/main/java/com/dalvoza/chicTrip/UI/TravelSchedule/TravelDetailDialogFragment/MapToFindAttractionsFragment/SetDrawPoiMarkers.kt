/*
 * Adds the POIs to the cluster manager and reclusters on the main thread. It then launches
 * selectPoiOption for the first POI flagged as focused, or for the first POI if none is.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poidata.PoiItem

suspend fun MapToFindAttractionsFragment.setDrawPoiMarkers(poiArrayList: ArrayList<PoiItem>) {
    withContext(Dispatchers.Main) {
        clusterManager.addItems(poiArrayList)
        clusterManager.cluster()
    }
    val focusPoi = withContext(Dispatchers.IO) {
        // An empty list throws IndexOutOfBoundsException here.
        poiArrayList.find { it.isFocused } ?: poiArrayList[0]
    }
    lifecycleScope.launch {
        selectPoiOption(focusPoi)
    }
}
