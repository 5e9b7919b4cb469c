/*
 * Stores a successful getAllLocation response: the same "data" object is inserted through both the
 * country-location DAO and the search-location DAO on the IO dispatcher. The listener hears
 * GET_All_LOCATION success only after both inserts return.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun LocationViewModel.callGetAllLocationOnApiSuccess(result: JSONObject) {
    // Handle getAllLocation api result data off the main thread.
    withContext(Dispatchers.IO){
        val dataJSONObject = JsonObjectService.getJsonObject(result, "data")
        getCountryLocationDao().handleInsertJSONObject(dataJSONObject)
        mSearchLocationDao.handleInsertJSONObject(dataJSONObject)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(
            "GET_All_LOCATION", true, ""
    ))
}
