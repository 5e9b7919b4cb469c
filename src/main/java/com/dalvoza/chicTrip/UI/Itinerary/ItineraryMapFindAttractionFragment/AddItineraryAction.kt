/*
 * A no-argument callback that, when invoked, shows the fragment's success snackbar carrying the
 * localized add-to-list message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.R

internal class AddItineraryAction(
    private val fragment: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMessageSnackBar(
            icon = R.drawable.bg_messagesnackbar_success,
            message = fragment.requireContext().getString(R.string.itinerarylist_addtolistsuccess)
        )
    }
}
