/*
 * Closes the share activity one second after invocation, using a coroutine tied to the activity's
 * lifecycle.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 等待一秒後關閉畫面
 */
internal class AddItineraryAction(private val activity: ShareExtensionActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {

            withContext(Dispatchers.IO) {
                delay(1000)
            }
            // Skipped if the lifecycle scope is cancelled during the delay.
            activity.finish()
        }
    }
}
