/*
 * Opens the system's application-details settings screen for this app. The intent's data URI is
 * built from the "package:" prefix and the package name of the fragment's context.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import android.content.Intent
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class OpenAppSettingsAction(
    private val fragment: IxvoZaRouteDetailFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            AdPopupWindowUtils.buildUri("package:", fragment.requireContext().packageName)
        )
        // requireContext above throws if the fragment is no longer attached, so this action must
        // only run while the fragment is attached.
        fragment.startActivity(intent)
    }
}
