/*
 * Opens the system app-details settings screen for this app, using a URI built by
 * AdPopupWindowUtils.buildUri from "package:" and the package name. requireContext needs the
 * fragment to be attached.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.content.Intent
import android.provider.Settings
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class ShowRequestPermissionSettingsAction(
    private val fragment: ExpertCollectListDetailFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            AdPopupWindowUtils.buildUri("package:", fragment.requireContext().packageName)
        )
        fragment.startActivity(intent)
    }
}
