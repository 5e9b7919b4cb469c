/*
 * Saves a POI's advertise app action, parsed from its JSON text, through the Branch link service's
 * shared-preferences store.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import org.json.JSONObject

internal suspend fun saveAdvertiseActionToPreferences(
    branchIoAppLinkService: BranchIoAppLinkService,
    poiObject: PoiObject
) {
    // JSONObject throws JSONException if appAction is not a JSON object, and nothing here catches
    // it.
    val action = JSONObject(poiObject.advertise.appAction)
    action.also { branchIoAppLinkService.saveActionToSharedPreferences(it) }
}
