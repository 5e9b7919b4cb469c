package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Restores a passed-in keyword into the search condition, then opens the sheet half way after a short delay.
 */
internal suspend fun ItineraryMapFindAttractionFragment.runInitialSheetViewState() {
    if (readMapFindAttractionObject().locationName.isNotEmpty()) {
        readMapFindAttractionObject().locationName.also { binding.searchCondition.setKeyword(it) }
        binding.contentFrame.visibility = View.VISIBLE
        // Posting to the list defers the update until the list's queued UI work has run.
        ItineraryViewUpdater(this, false, 2).run { binding.attractionList.post(this) }
        viewModel.apply {
            // The restored keyword is also the request's keyword.
            readMapFindAttractionObject().locationName.also { nearbyRequest.keyword = it }
            nearbyRequest.apply { searchFrom = SearchFromPOIModeEnum.LOCATION }
        }
    }
    // The sheet opens HALF_VIEW after this delay whether or not a keyword was restored.
    withContext(Dispatchers.IO) {
        delay(500)
    }
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.HALF_VIEW)
}
