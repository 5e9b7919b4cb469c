package app.helpers

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * The app's custom-tab opener: builds the custom-tab intent and opens an address in it.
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
