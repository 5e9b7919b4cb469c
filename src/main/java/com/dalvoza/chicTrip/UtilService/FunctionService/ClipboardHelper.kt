/*
 * Puts plain text on the system clipboard and reports whether it did, optionally running a caller
 * callback after the clip is set. It returns false, without copying, when there is no context or
 * the clipboard service is not a ClipboardManager.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

import java.util.Locale

object ClipboardHelper {
    fun copyTextToClipboard(
        context: Context?,
        title: String? = null,
        content: String,
        forceShowCopiedMessage: Boolean = false,
        onCopied: (() -> Unit)? = null
    ): Boolean {
        if (context == null) return false

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return false

        // A null title becomes an empty clip label.
        val clip = ClipData.newPlainText(title ?: "", content)
        clipboard.setPrimaryClip(clip)

        // On Android 13+ the callback runs only for the listed manufacturers or when forced
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            Build.MANUFACTURER.lowercase(Locale.US) in listOf("huawei", "realme", "xiaomi", "oppo", "oneplus", "honor") ||
            forceShowCopiedMessage) {
            onCopied?.invoke()
        }

        return true
    }
}
