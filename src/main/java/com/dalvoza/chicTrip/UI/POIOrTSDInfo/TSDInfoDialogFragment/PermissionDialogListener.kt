/*
 * Handles the two buttons of an option alert dialog: both dismiss the dialog held in the shared
 * reference, and confirm then opens either the system location settings screen or this app's
 * details settings screen from the fragment. The reference is read when a button is clicked, so it
 * can be filled after the listener is built.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

import kotlin.jvm.internal.Ref

/**
 * 說明：權限提示框的監聽，確認時開啟定位設定或 App 詳細設定
 */
class PermissionDialogListener(val alertDialogRef: Ref.ObjectRef<AlertDialog?>, val isLocationSettings: Boolean, val fragment: TSDInfoDialogFragment) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        alertDialogRef.element?.dismiss()
    }

    override fun onConfirmAlertDialog() {
        alertDialogRef.element?.dismiss()
        if(isLocationSettings) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            fragment.startActivity(intent)
        } else {
            // The URI joins the "package:" scheme with this app's package name, so the details
            // screen opens for this app.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                AdPopupWindowUtils.buildUri("package:", fragment.requireContext().packageName)
            )
            fragment.startActivity(intent)
        }
    }
}
