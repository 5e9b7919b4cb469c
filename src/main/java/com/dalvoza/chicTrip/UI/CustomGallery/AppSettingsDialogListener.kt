/*
 * Handles the two buttons of an alert. Both dismiss the dialog held in the shared reference first.
 * Cancel then closes the gallery, while confirm opens the system details screen for this app.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import kotlin.jvm.internal.Ref

class AppSettingsDialogListener(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>, private val fragment: CustomGalleryFragment
) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        dialogRef.element?.dismiss()
        fragment.dismissDialogFragment()
    }

    override fun onConfirmAlertDialog() {
        dialogRef.element?.dismiss()
        // The "package:" URI points the settings screen at this app's own entry.
        val uri = Uri.parse("package:" + fragment.requireContext().packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        fragment.startActivity(intent)
    }
}
