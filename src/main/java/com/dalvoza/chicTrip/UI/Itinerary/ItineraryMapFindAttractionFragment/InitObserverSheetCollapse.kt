/*
 * Turns a show or hide signal into a sheet collapse or an ad-popup emission, using view-model
 * state to skip repeated work.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

internal suspend fun ItineraryMapFindAttractionFragment.initObserverSheetCollapse(show: Boolean) {
    val tag = javaClass.simpleName
    // Showing while the sheet is already collapsed does nothing, so no duplicate COLLAPSE_VIEW is
    // sent.
    if (show && viewModel.sheetStateSubject.value == SheetViewStateEnum.COLLAPSE_VIEW) {
        return
    }
    if (!show) {
        // The first hide only sets the flag; later hides emit whether the playlist id is empty.
        if (!viewModel.hasSkippedFirstHide) {
            viewModel.hasSkippedFirstHide = true // 第一次的隱藏事件只做標記
            return
        } else {
            AdPopupWindowUtils.emitBoolean(viewModel.nearbyRequest.playlistId.isEmpty(), viewModel.hasMoreFlow, null)
            return
        }
    }
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
}
