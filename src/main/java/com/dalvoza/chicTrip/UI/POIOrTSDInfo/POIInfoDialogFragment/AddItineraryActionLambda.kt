/*
 * Shows a snack bar with a done icon and the itinerary-success text whenever the fragment invokes
 * this as a no-argument callback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.R

internal class AddItineraryActionLambda(
    private val fragment: POIInfoDialogFragment
): () -> Unit {
    override fun invoke() {
        val message = fragment.requireContext().getString(R.string.tts_add_itinerary_success)
        fragment.showMessageSnackBar(R.drawable.ic_baseline_done_24, message)
    }
}
