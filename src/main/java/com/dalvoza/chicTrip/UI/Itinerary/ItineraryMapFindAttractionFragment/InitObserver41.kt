/*
 * Leaves exactly one preview item focused, keeping the first focused one or else item 0, then
 * redraws the itinerary markers.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryMapFindAttractionFragment.initObserver41(previewList: List<ItineraryInfoTsdDataModel>) {
    withContext(Dispatchers.Default) {
        if (previewList.isNotEmpty()) {
            // 找出目前聚焦的項目，沒有則用第一筆
            var focusIndex = previewList.indexOfFirst { preview -> preview.isFoucs }
            // indexOfFirst gives -1 when nothing is focused, so focus falls back to the first
            // item.
            if (focusIndex < 0) {
                focusIndex = 0
            }
            previewList.forEach { preview ->
                preview.isFoucs = false
            }
            previewList[focusIndex].isFoucs = true
        }
    }
    // A null minScheduleState counts as true, so the last argument becomes false.
    mTSDMarkerService.setTSDMarkers(
        previewList,
        viewModel.isRouteDisplayed,
        (viewModel.minScheduleState.value ?: true).not()
    )
}
