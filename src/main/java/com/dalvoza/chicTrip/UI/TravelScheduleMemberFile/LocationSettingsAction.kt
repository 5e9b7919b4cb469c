/*
 * Opens the system location-source settings screen from the given dialog fragment when invoked as
 * a no-argument function.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.content.Intent
import android.provider.Settings

/**
 * # 管理應用程式位置的設定
 */
private class LocationSettingsAction(private val fragment: TravelScheduleMemberFileDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
