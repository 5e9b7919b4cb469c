/*
 * Hands the "data" array of a successful recommend response to the recommend DAO on the IO
 * dispatcher. Afterwards it reports GET_RECOMMENDS success, which happens only once the insert has
 * returned.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun LocationViewModel.callGetRecommendApiOnApiSuccess(result: JSONObject) {
    // Handle api result data off the main thread.
    withContext(Dispatchers.IO){
        val dataJSONArray = JsonObjectService.getJsonArray(result, "data")
        mRecommendDao.handleInsertJSONObject(dataJSONArray)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(
            "GET_RECOMMENDS", true, ""
    ))
}
