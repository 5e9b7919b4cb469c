/*
 * Reads the version-prompt fields from the response's data object into a fresh AppConfigModel on
 * the view model, then hands the whole data object to the config DAO.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.AppConfigModel
import org.json.JSONObject

fun getConfigApiSuccessData(data: JSONObject,model: MainActivityViewModel) {
    val jsonObjectData = JsonObjectService.getJsonObject(data, "data")
    // Starts from zero, empty strings and false; each field is overwritten below with what
    // JsonObjectService returns for its key.
    val appConfig = AppConfigModel(0, "", "", false)
    val json = JsonObjectService.getJsonObject(jsonObjectData, "chicTripLatestVersion")
    val version = JsonObjectService.getInt(json, "version")
    val title = JsonObjectService.getString(json, "title")
    val message = JsonObjectService.getString(json, "message")
    val isForceUpdate = JsonObjectService.getBool(json, "isForceUpdate")
    appConfig.version = version
    appConfig.title = title
    appConfig.message = message
    appConfig.isForceUpdate = isForceUpdate
    model.appConfig = appConfig
    // Stores all of the data object, not only the version entry, so its other keys reach the DAO
    // too.
    model.mAppConfigDao.updateAppConfigInfo(jsonObjectData)
}
