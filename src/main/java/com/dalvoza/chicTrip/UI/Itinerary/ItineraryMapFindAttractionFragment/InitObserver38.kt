/*
 * After a 250 ms pause, moves the floating buttons to their collapsed position, only if the sheet
 * is still collapsed then.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ItineraryMapFindAttractionFragment.initObserver38() {
    withContext(Dispatchers.Default) {
        // The wait runs on the Default dispatcher, then resumes on the caller's context.
        delay(250)
    }
    if (viewModel.sheetStateSubject.value == SheetViewStateEnum.COLLAPSE_VIEW) {
        updateFloatButtonsY(getCollapseFloatButtonY())
    }
}
