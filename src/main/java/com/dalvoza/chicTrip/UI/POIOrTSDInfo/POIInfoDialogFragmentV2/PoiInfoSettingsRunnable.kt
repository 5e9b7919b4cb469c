/*
 * Opens the system app details settings screen for this app. Both visibilityMode branches start
 * the same intent, so the mode does not change the result.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.content.Intent
import android.net.Uri

internal class PoiInfoSettingsRunnable(private val fragment: POIInfoDialogFragmentV2, private val visibilityMode: Int): Runnable {
    override fun run() {
        when(visibilityMode) {
            0 -> {
                // requireContext throws if the fragment is detached when this runs. "package:"
                // plus the package name is the Uri form this settings action expects.
                fragment.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + fragment.requireContext().packageName)
                    )
                )
            }
            else -> {
                fragment.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + fragment.requireContext().packageName)
                    )
                )
            }
        }
    }
}
