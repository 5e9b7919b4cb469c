/*
 * Opens the itinerary transfer sheet over the host activity, passing the itinerary id and a
 * callback that calls entryTransferSmallBook on the fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

import app.media2.MediaHelper2

internal class ShowTransferSmallBookSheetAction (
    private val fragment: ItineraryDetailFragment
)  : () -> Unit {
    /**
     * requireActivity throws if the fragment is detached, and the cast fails unless the host is a
     * BaseActivity.
     */
    override fun invoke() {
        (fragment.requireActivity() as BaseActivity)
            .showDialogFragment(
                MediaHelper2.newItineraryTransferSmallBookSheet(
                    fragment.itineraryId,
                    { fragment.entryTransferSmallBook() }
                ),
                4097
            )
    }
}
