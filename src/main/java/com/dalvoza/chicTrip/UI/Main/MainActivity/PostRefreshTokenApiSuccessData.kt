/*
 * Passes the whole data object of a refresh-token response to the profile DAO as the new token
 * record.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

fun postRefreshTokenApiSuccessData(data: JSONObject, model: MainActivityViewModel) {
    val jsonObjectData = JsonObjectService.getJsonObject(data, "data")
    model.mMyProfileDao.updateTokenJSONObject(jsonObjectData)
}
