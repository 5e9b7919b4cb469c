/*
 * A callback that opens the system application-details settings screen for this app, using a URI
 * built from "package:" and the context's package name.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.content.Intent
import android.provider.Settings
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils.buildUri

class OpenAppSettingsAction(
    private val fragment : ExploreFragment
) : (() -> Unit) {

    override fun invoke() {
        fragment.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                buildUri(
                    "package:",
                    fragment.requireContext().packageName
                )
            )
        )
    }
}
