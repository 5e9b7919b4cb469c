/*
 * Opens an itinerary detail dialog for the view model's sourceId, focused on day index 0.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment

internal fun ExpertItineraryDetailFragment.showCopiedItinerary() {
    (requireActivity() as BaseActivity).showDialogFragment(
        ItineraryDetailFragment().apply {
            // Inside apply, this is the new fragment, so the label reaches the outer fragment's
            // viewModel.
            arguments = bundleOf(
                "mItineraryId" to this@showCopiedItinerary.viewModel.sourceId,
                "mInitFocusDay" to 0
            )
        },
        4100
    )
}
