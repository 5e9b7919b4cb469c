/*
 * Takes an itinerary id but does not use it. It shows a "saved" snackbar with the success icon,
 * then dismisses the detail fragment's dialog.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.R

class EntryItineraryShareOrCollaborationLambda(
    private val fragment: ItineraryDetailFragment
) : (String) -> Unit {
    override operator fun invoke(itineraryId: String) {

        fragment.showMessageSnackBar(icon = R.drawable.alert_icon_ok, message = fragment.requireContext().getString(R.string.itinerary_saved))

        fragment.dismissDialogFragment()
    }
}
