/*
 * Requests Android runtime permissions for a fragment or an activity and sorts the outcome into
 * granted, denied and permanently denied callbacks. with() builds the manager and adds it as a
 * lifecycle observer, and onCreate then creates the result launcher. Callbacks are set through the
 * chained setters before request(), which drops permissions already held, shows an optional
 * rationale dialog or launches the system prompt. The reply returns through handleResult. onStop
 * closes the dialog, and onDestroy clears the callbacks, the launcher and the dialog.
 */
package com.dalvoza.chicTrip.UtilService.PermissionRequester

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The factories set exactly one of activity or fragment; context is the fragment's context or the
 * activity itself.
 */
internal class PermissionManager private constructor(
    private val context: Context,
    private val activity: FragmentActivity? = null,
    private val fragment: Fragment? = null
): DefaultLifecycleObserver {
    private var onGranted: (() -> Unit)? = null
    private var onDenied: ((List<String>) -> Unit)? = null
    private var onPermanentlyDenied: ((List<String>) -> Unit)? = null

    private var permissionLauncher: PermissionRequestLauncher? = null

    private var rationaleDialog: AlertDialog? = null

    internal companion object {
        /**
         * requireContext() throws if the fragment is not attached, so this must be called once the
         * fragment has a context.
         */
        fun with(fragment: Fragment): PermissionManager {
            val context = fragment.requireContext()
            val manager = PermissionManager(context, fragment = fragment)
            fragment.lifecycle.addObserver(manager)
            return manager
        }

        fun with(activity: FragmentActivity): PermissionManager {
            val manager = PermissionManager(activity, activity)
            activity.lifecycle.addObserver(manager)
            return manager
        }
    }

    /**
     * 初始化權限 Launcher
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The launcher is registered from the owner's creation event because activity-result
        // registration has to happen before the owner is started.
        permissionLauncher = getLauncher()
    }

    /**
     * 設定所有權限都授予時的回調
     * @param callback 回調函數
     * @return PermissionManager 實例
     */
    internal fun onGranted(callback: () -> Unit): PermissionManager {
        this.onGranted = callback
        return this
    }

    /**
     * 設定權限被永久拒絕時的回調
     * @param callback 回調函數
     * @return PermissionManager 實例
     */
    internal fun onPermanentlyDenied(callback: (List<String>) -> Unit): PermissionManager {
        this.onPermanentlyDenied = callback
        return this
    }

    /**
     * 設定權限被拒絕時的回調
     * @param callback 回調函數
     * @return PermissionManager 實例
     */
    internal fun onDenied(callback: (List<String>) -> Unit): PermissionManager {
        this.onDenied = callback
        return this
    }

    /**
     * 停止生命週期時，如果有權限說明對話框，則取消顯示
     */
    override fun onStop(owner: LifecycleOwner) {
        // Only the dialog is closed here; callbacks and the launcher stay set until onDestroy.
        rationaleDialog?.dismiss()
    }

    /**
     * 銷毀生命週期時，釋放資源
     */
    override fun onDestroy(owner: LifecycleOwner) {
        releaseResources()
        owner.lifecycle.removeObserver(this)
    }

    /**
     * 請求指定的多個權限
     * @param permissions 要請求的權限
     * @return PermissionManager 實例
     */
    internal fun request(vararg permissions: String): PermissionManager {
        // Example: request(CAMERA, LOCATION) with CAMERA already granted leaves only LOCATION to
        // ask for.
        val permissionsToRequest = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        }

        // With nothing left to ask, onGranted fires synchronously and no system prompt appears.
        // This also covers an empty permissions argument, which would otherwise fail the
        // launcher's require check.
        if (permissionsToRequest.isEmpty()) {
            onGranted?.invoke()
            return this
        }

        // The rationale path is chosen when any missing permission is one the system says deserves
        // an explanation.
        if (shouldShowRationale(permissionsToRequest)) {
            showRationaleDialog {
                permissionLauncher?.launch(permissionsToRequest.toTypedArray())
            }
        } else {
            // The safe call launches nothing if onCreate has not yet created the launcher.
            permissionLauncher?.launch(permissionsToRequest.toTypedArray())
        }

        return this
    }

    /**
     * 設定權限說明對話框
     * @param dialog 要顯示的對話框
     * @return PermissionManager 實例
     */
    internal fun setRationaleDialog(dialog: AlertDialog?): PermissionManager {
        this.rationaleDialog = dialog
        return this
    }

    /**
     * The fragment takes priority; activity!! relies on the factories setting activity whenever
     * fragment is null.
     */
    private fun getLauncher(): PermissionRequestLauncher = if(fragment != null) {
        PermissionRequestLauncher.create(fragment) {
            handleResult(it)
        }
    } else {
        PermissionRequestLauncher.create(activity!!) {
            handleResult(it)
        }
    }

    private fun handleResult(result: Map<String, Boolean>) {
        // 被允許的授權
        val allowedMap = result.filterValues { it }
        val allowedPermissions = allowedMap.keys.toList()

        // 被拒絕的授權
        val deniedMap = result.filterValues { !it }
        val deniedPermissions = deniedMap.keys.toList()

        // An empty result, as when the request is cancelled, grants nothing and invokes no
        // callback.
        if (result.isEmpty()) return

        // This is reached only with a non-empty result, so no denied entries means every requested
        // permission was granted.
        if(deniedPermissions.isEmpty()) {
            onGranted?.invoke()
            return
        }

        // After a denial, a false rationale answer is read as a permanent denial. Example:
        // LOCATION denied with a false answer gives onPermanentlyDenied([LOCATION]); with a true
        // answer it gives onDenied([LOCATION]).
        val permanentlyDeniedPermissions = deniedPermissions.filterNot { permission ->
            fragment?.shouldShowRequestPermissionRationale(permission)
                ?: activity!!.shouldShowRequestPermissionRationale(permission)
        }

        // If even one denial is permanent, only onPermanentlyDenied runs, and it receives just the
        // permanent ones rather than every denied permission.
        if (permanentlyDeniedPermissions.isNotEmpty()) {
            onPermanentlyDenied?.invoke(permanentlyDeniedPermissions)
        } else {
            onDenied?.invoke(deniedPermissions)
        }
    }

    /**
     * Nulling the callbacks drops their references to the caller, and dismissing the dialog keeps
     * it from outliving the owner.
     */
    private fun releaseResources() {
        // 清理回調
        onGranted = null
        onDenied = null
        onPermanentlyDenied = null

        // 清理 launcher
        permissionLauncher = null

        // 清理對話框
        rationaleDialog?.dismiss()
        rationaleDialog = null
    }

    private fun shouldShowRationale(permissions: List<String>): Boolean {
        // The factories never leave both fields null, but this check returns false rather than
        // reaching activity!! below.
        if (fragment == null && activity == null) return false

        return permissions.any { permission ->
            fragment?.shouldShowRequestPermissionRationale(permission)
                ?: activity!!.shouldShowRequestPermissionRationale(permission)
        }
    }

    private fun showRationaleDialog(onContinue: () -> Unit) {
        // A set dialog is shown and forgotten on dismiss, so a later request without a new
        // setRationaleDialog call goes straight to onContinue. With no dialog set, onContinue runs
        // at once.
        rationaleDialog?.let { dialog ->
            dialog.setOnDismissListener {
                rationaleDialog = null
            }
            dialog.show()
        } ?: run {
            onContinue()
        }
    }
}
