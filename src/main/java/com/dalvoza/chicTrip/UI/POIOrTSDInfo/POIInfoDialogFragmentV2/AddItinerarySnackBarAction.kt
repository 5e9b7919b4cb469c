/*
 * Runs as a no-argument click handler that shows the fragment's snackbar with a fixed icon and the
 * itinerary-exists alert string read from its context.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.R

class AddItinerarySnackBarAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        poiInfoFragment.showMessageSnackBar(
            R.drawable.two_icon_map_bad,
            poiInfoFragment.requireContext().getString(R.string.poi_info_text_alert_exist_itinerary)
        )
    }
}
