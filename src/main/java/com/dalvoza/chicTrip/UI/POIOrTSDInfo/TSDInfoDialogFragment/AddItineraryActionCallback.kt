/*
 * A no-argument function object that, when invoked, shows the fragment's add-to-itinerary snackbar
 * with a check icon.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.R

internal class AddItineraryActionCallback(
    private val fragment: TSDInfoDialogFragment
) : () -> Unit {

    override fun invoke() {
        showAddedMessage()
    }

    private fun showAddedMessage() {
        fragment.showMessageSnackBar(
            R.drawable.ic_check_full_circle_dark_khaki_yellow_36dp,
            fragment.requireContext()
                .getString(R.string.add_to_itinerary_message)
        )
    }
}
