/*
 * Suspend wrapper that only forwards the JSON object to saveActionToSharedPreferences; it never
 * suspends itself, and the handler runs it on Dispatchers.IO.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService

import org.json.JSONObject

internal suspend fun saveAppAction(
    service: BranchIoAppLinkService,
    appActionJsonObject: JSONObject
) {
    service.saveActionToSharedPreferences(appActionJsonObject)
}
