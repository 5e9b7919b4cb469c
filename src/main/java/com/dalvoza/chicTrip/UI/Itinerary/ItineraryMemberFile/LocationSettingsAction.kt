package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.content.Intent
import android.provider.Settings

/**
 * Opens the device's location settings screen from the given fragment.
 */
internal class LocationSettingsAction(
    private val fragment: TravelScheduleMemberFileDialogFragment
) : Function0<Unit> {

    /**
     * As a Function0<Unit> it can be passed wherever a () -> Unit callback is expected.
     */
    override fun invoke() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.startActivity(intent)
    }

}
