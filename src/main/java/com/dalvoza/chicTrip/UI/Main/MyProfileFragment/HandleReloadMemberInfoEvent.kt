/*
 * On a reload-member-info event, shows the wait dialog and reloads member center info in a
 * main-thread coroutine tied to the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.ReloadMemberInfoEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun handleReloadMemberInfoEvent(event: Any, fragment: MyProfileFragment) = with(fragment) {
    // The parameter is untyped, so other events return without any effect.
    if (event !is ReloadMemberInfoEvent) return@with
    try {
        lifecycleScope.launch(Dispatchers.Main) {
            showWaitDialog()
            loadMemberCenterInfo()
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
