/*
 * Builds a points model from the data object of a points response, saves its point value through
 * the profile DAO on the IO dispatcher, then reports GET_HOTAI_MEMBER_HOTAI_POINT success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onMyHotaiPointApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonData = JsonObjectService.getJsonObject(response, "data")
        // The new model replaces hotaiPoint on the view model before its point is written to the
        // DAO.
        hotaiPoint = MyHotaiPointDataModel().setJsonToModelByMyProFile(jsonData)

        hotaiPoint.toString()
        mMyProfileDao.updateMyHotaiPoints(hotaiPoint.point)

    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_HOTAI_MEMBER_HOTAI_POINT", true, ""))
}
