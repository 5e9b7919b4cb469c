package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

// Keeps the first focused item focused, or focuses the first item when none is
internal fun focusFirstTsd(tsdList: List<ItineraryInfoTsdDataModel>) {
    // An empty list is left untouched.
    if (tsdList.isNotEmpty()) {
        // With no focused item indexOfFirst gives -1, clamped to 0.
        val idx = tsdList.indexOfFirst { it.isFoucs }.coerceAtLeast(0)
        tsdList.forEach { it.isFoucs = false }
        tsdList[idx].isFoucs = true
    }
}
