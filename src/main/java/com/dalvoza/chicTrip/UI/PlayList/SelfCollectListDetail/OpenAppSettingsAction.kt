/*
 * Opens the system app-details settings screen for this app whenever the callback is invoked,
 * using the owning fragment to start it.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.content.Intent
import android.provider.Settings
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class OpenAppSettingsAction(
    val fragment: SelfCollectListDetailFragment,
) : Function0<Unit> {

    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke only while it is.
        val uri = AdPopupWindowUtils.buildUri("package:", fragment.requireContext().packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        fragment.startActivity(intent)
    }
}
