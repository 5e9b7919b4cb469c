/*
 * Switches the map search to nearby mode. On the main thread it clears the keyword, hides the
 * content frame, queues a list view update and closes the keyboard. It then resets the
 * classification to the all label, empties the playlist id, resets the nearby request with
 * expanded search off, and emits true on the loading subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.core.view.isVisible

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchNearbyEventHandler(
    private val fragment: ItineraryMapFindAttractionFragment
) {
    suspend fun run() {
        // The view edits run on Main whichever dispatcher calls this suspend function.
        withContext(Dispatchers.Main) {
            fragment.binding.searchCondition.setKeyword("")
            fragment.binding.contentFrame.isVisible = false
            fragment.binding.attractionList.post(
                ItineraryViewUpdater(
                    fragment,
                    true,
                    2
                )
            )
            (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        }

        fragment.viewModel.clearClassificationSelection(fragment.getString(R.string.classification_all), true)
        fragment.viewModel.playlistId = ""

        // reset request
        fragment.viewModel.resetNearbyRequest()
        fragment.viewModel.nearbyRequest.isAllowExpandSearch = false
        fragment.viewModel.loadingSubject.onNext(true)
    }
}
