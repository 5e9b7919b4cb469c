/*
 * Handles the two buttons of the location alert: both close the dialog, and confirming opens
 * either the device location settings or this app's details settings page, depending on
 * isLocationServiceOff.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * dialogRef is filled only after the dialog is shown, because this listener has to be built first;
 * until then its element can be null, hence the safe calls.
 */
class LocationPermissionDialogListener(val dialogRef: Ref.ObjectRef<AlertDialog>,
                                       val isLocationServiceOff: Boolean,
                                       val fragment: POIInfoDialogFragment): BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        dialogRef.element?.dismiss()
    }

    override fun onConfirmAlertDialog() {
        dialogRef.element?.dismiss()
        if (isLocationServiceOff) {
            //開啟手機設定定位選單
            fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            //開啟軟體權限設定頁
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse(
                    "package:${fragment.requireContext().packageName}"
                )
            )
            fragment.startActivity(intent)
        }
    }
}
