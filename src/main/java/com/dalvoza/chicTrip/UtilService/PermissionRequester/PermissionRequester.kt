/*
 * Checks a set of runtime permissions against the activity, remembers which are missing and asks
 * only for those, through a launcher the screen has already registered. The result arrives in the
 * screen's launcher callback, not here. checkSelfPermissions must run before requestPermissions,
 * because the request uses the list that the last check stored.
 */
package com.dalvoza.chicTrip.UtilService.PermissionRequester

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

/**
 * 權限請求：檢查一組權限，缺少的交給畫面註冊的 launcher 請求；被拒絕後引導使用者到系統設定
 */
class PermissionRequester(
    private val activity: BaseActivity,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
) {
    /** The permissions the last check found missing; requestPermissions asks for these. */
    private var missingPermissions: Array<String> = emptyArray()

    /**
     * Returns true when every permission is granted. Each call replaces the stored list, and an
     * empty array also returns true and clears it.
     */
    fun checkSelfPermissions(permissions: Array<String>): Boolean {
        missingPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        return missingPermissions.isEmpty()
    }

    /**
     * Without a prior check, or when the last check found nothing missing, this launches nothing.
     */
    fun requestPermissions() {
        if (missingPermissions.isNotEmpty()) {
            permissionLauncher.launch(missingPermissions)
        }
    }

    /** 權限被拒：說明後開啟本 App 的系統設定頁 */
    fun openSettingsDialog(@StringRes message: Int) {
        activity.showChicTripAlert(
            null,
            {
                // Opens this app's system details page through a "package:" URI built from
                // activity.packageName.
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            },
            title = activity.getString(message),
            confirmText = activity.getString(R.string.string_settings),
        )
    }
}
