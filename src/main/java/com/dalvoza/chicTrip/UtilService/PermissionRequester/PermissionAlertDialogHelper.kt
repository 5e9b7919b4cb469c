/*
 * Builds the two permission-prompt dialogs, one for phone calls and one for reading external
 * storage, as extension functions on BaseActivity. Both pass showChicTripAlert the same icon, a
 * settings label as confirm text, centered gravity and isShow = false. Only the title string
 * differs between them.
 */
package com.dalvoza.chicTrip.UtilService.PermissionRequester

import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

internal object PermissionAlertDialogHelper {
    /**
     * Each click lambda runs its Runnable only when one was supplied, so either button can be left
     * without an action. The resulting AlertDialog is returned to the caller.
     */
    internal fun BaseActivity.getCallPhonePermissionAlertDialog(
        leftClickRunnable: Runnable? = null,
        rightClickRunnable: Runnable? = null
    ): AlertDialog = showChicTripAlert(
        { leftClickRunnable?.run() },
        { rightClickRunnable?.run() },
        R.mipmap.ic_car,
        title = getString(R.string.string_call_phone_permission_prompt),
        confirmText = getString(R.string.string_settings),
        gravity = Gravity.CENTER,
        isShow = false
    )

    internal fun BaseActivity.getReadExternalStoragePermissionAlertDialog(
        leftClickRunnable: Runnable? = null,
        rightClickRunnable: Runnable? = null
    ): AlertDialog = showChicTripAlert(
        { leftClickRunnable?.run() },
        { rightClickRunnable?.run() },
        R.mipmap.ic_car,
        title = getString(R.string.string_read_external_storage_permission_prompt),
        confirmText = getString(R.string.string_settings),
        gravity = Gravity.CENTER,
        isShow = false
    )
}
