/*
 * Decides what an advertisement tap does. If the app action string parses as JSON with an "action"
 * key, it is handled in a coroutine. Otherwise a non-empty web URL opens in a custom tab, and
 * otherwise nothing happens.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

private class AdvertiseClickHandler(private val fragment: POIInfoDialogFragment) : (AdvertiseObject) -> Unit {
    override fun invoke(data: AdvertiseObject) {
        val appAction = data.appAction
        val webUrl = data.webUrl
        // Malformed JSON is logged and treated as no action, so the web URL fallback still
        // applies.
        val action = try {
            JSONObject(appAction)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        when {
            action != null && action.has("action") -> fragment.lifecycleScope.launch {
                HandleAdClickAction(fragment, action)()
            }
            webUrl.isNotEmpty() -> fragment.openCustomTabsIntent(webUrl)
        }
    }
}
