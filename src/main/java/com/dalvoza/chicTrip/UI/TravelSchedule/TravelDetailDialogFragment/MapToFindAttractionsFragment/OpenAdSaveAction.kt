/*
 * Parses the advertisement's app action string into a JSONObject and stores it through the
 * service; if the string is not valid JSON, JSONObject throws JSONException and nothing is saved.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import org.json.JSONObject
import app.explore.model.PoiObject

class OpenAdSaveAction(
    private val service: BranchIoAppLinkService,
    private val poi: PoiObject
) {
    suspend fun invoke() {
        val safeAppActionJsonObj = JSONObject(this.poi.advertise.appAction)
        this.service.saveActionToSharedPreferences(safeAppActionJsonObj)
    }
}
