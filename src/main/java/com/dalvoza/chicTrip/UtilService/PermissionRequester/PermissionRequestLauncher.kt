/*
 * Wraps an ActivityResultLauncher for the RequestMultiplePermissions contract, registered on a
 * fragment or an activity through the two create functions. The system's reply, a map from
 * permission name to whether it was granted, is passed straight to the onResult callback given at
 * creation. Registration happens inside create, so the wrapper has to be created before the owner
 * is started.
 */
package com.dalvoza.chicTrip.UtilService.PermissionRequester

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class PermissionRequestLauncher private constructor(
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val onResult: (Map<String, Boolean>) -> Unit
) {
    internal companion object {
        fun create(fragment: Fragment, onResult: (Map<String, Boolean>) -> Unit): PermissionRequestLauncher {
            val launcher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                onResult(it)
            }
            return PermissionRequestLauncher(launcher, onResult)
        }

        fun create(activity: FragmentActivity, onResult: (Map<String, Boolean>) -> Unit): PermissionRequestLauncher {
            val launcher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                onResult(it)
            }
            return PermissionRequestLauncher(launcher, onResult)
        }
    }

    /**
     * 發起權限請求
     *
     * @param permissions 需要請求的權限陣列
     * @throws IllegalArgumentException 如果權限陣列為空
     */
    internal fun launch(permissions: Array<String>) {
        // An empty array fails here with IllegalArgumentException before any system prompt is
        // shown.
        require(permissions.isNotEmpty()) { "至少需要請求一項權限" }
        launcher.launch(permissions)
    }
}
