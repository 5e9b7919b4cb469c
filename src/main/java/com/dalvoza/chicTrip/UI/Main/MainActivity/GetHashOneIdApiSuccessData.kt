/*
 * Saves the id string found under data to the profile DAO and then reports GET_HASH_ONE_ID
 * success.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import org.json.JSONObject

fun getHashOneIdApiSuccessData(data: JSONObject, model: MainActivityViewModel) {
    val hashOneId = JsonObjectService.getString(data, "data")
    val hashOneIdLen = hashOneId.length
    // An empty id leaves the stored one untouched, but success is still reported below.
    if (hashOneIdLen > 0) {
        model.mMyProfileDao.updateHashOneId(hashOneId)
    }
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_HASH_ONE_ID",
            true,
        ""))
}
