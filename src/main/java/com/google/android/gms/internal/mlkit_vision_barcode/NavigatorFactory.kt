package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * The app's custom-tab opener (R8 moved it into this package): builds the custom-tab intent and
 * opens an address in it.
 */
object NavigatorFactory {
    @JvmStatic
    fun createCustomTabsIntent(): CustomTabsIntent = CustomTabsIntent.Builder().build()

    @JvmStatic
    fun defaultOptions(): CustomTabsIntent = createCustomTabsIntent()

    @JvmStatic
    fun openUrl(url: String, intent: CustomTabsIntent, context: Context) {
        intent.launchUrl(context, Uri.parse(url))
    }
}
