/*
 * Shows a copy-success snackbar, then finishes the activity about one second later; it suspends,
 * so callers must run it from a coroutine.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class HandleCopyListSuccessBlock(private val activity: ShareExtensionActivity) {
    suspend fun run() {
        val str = activity.resources.getString(R.string.copy_list_success)
        activity.showMessageSnackBar(R.drawable.ic_message_done, str)

        /** 顯示訊息後稍候一秒再關閉畫面 */
        withContext(Dispatchers.IO) {
            delay(1000)
        }
        // Runs back on the caller's dispatcher, not on IO.
        activity.finish()
    }
}
