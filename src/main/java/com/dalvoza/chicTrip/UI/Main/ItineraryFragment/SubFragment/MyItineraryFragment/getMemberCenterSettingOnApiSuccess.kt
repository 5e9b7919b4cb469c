/*
 * Handles a successful member-settings response. On the IO dispatcher, it reads the travel
 * schedule sort column and sort order from the response's data object and saves them to the
 * profile store through mRealm. Then it emits GET_MEMBER_CENTER_MEMBER_SETTINGS.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyItineraryFragmentViewModel.getMemberCenterSettingOnApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(response, "data")
        val travelScheduleSortColumn = JsonObjectService.getString(data, "travelScheduleSortColumn")
        val travelScheduleSortOrder = JsonObjectService.getString(data, "travelScheduleSortOrder")
        // Both values are written in one call, so the stored column and order change together.
        MyProfileDao(mRealm).updateMemberMyTravelSort(travelScheduleSortColumn, travelScheduleSortOrder)
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_CENTER_MEMBER_SETTINGS", true, ""))
}
