/*
 * Opens the system details screen for this app so the user can change its settings there. The
 * screen is chosen by a package: URI built from the app's own package name.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.content.Intent

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

// 開啟APP設定按鈕
class OpenAppSettingsAction(private val fragment: OthersCollectListDetailFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AdPopupWindowUtils.buildUri("package:", fragment.requireContext().packageName))
        fragment.startActivity(intent)
    }
}
