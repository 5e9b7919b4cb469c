/*
 * Builds the ad-click callback, which prefers a JSON appAction carrying an "action" key and falls
 * back to webUrl.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

fun TSDInfoDialogFragment.initView3(): (AdvertiseObject) -> Unit {

    return {
        val action = it.appAction
        val url = it.webUrl

        // Unparsable action text only logs and leaves this null, sending the click to the URL
        // branch.
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(action)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        when {
            jsonObject != null && jsonObject.has("action") -> {
                lifecycleScope.launch { this@initView3.handleAdClick(jsonObject) }
            }
            // If both checks fail, the click does nothing.
            url.isNotEmpty() -> openCustomTabsIntent(url)
        }
    }
}
