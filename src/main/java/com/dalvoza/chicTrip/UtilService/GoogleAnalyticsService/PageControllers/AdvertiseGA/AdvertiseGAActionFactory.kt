/*
 * Maps an action JSON string to an AppLinkActions action value, falling back to the
 * INTERNAL_BROWSER action when the JSON is malformed, the action matches no constant, or the
 * matched constant's action is null.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import org.json.JSONException
import org.json.JSONObject

class AdvertiseGAActionFactory {
    operator fun invoke(actionJsonObject: String): String {
        return try {
            val jsonObject = JSONObject(actionJsonObject)
            val action = JsonObjectService.getString(jsonObject, "action")
            // This checks each enum constant in order, and the first constant whose action equals
            // the parsed value wins.
            val actions = enumValues<AppLinkActions>().find { appLinkAction ->
                appLinkAction.action == action
            } ?: AppLinkActions.INTERNAL_BROWSER
            actions.action ?: AppLinkActions.INTERNAL_BROWSER.action
        } catch (e: JSONException) {
            AppLinkActions.INTERNAL_BROWSER.action
        }
    }
}
