/*
 * Fills a new YOXIPollingJobObject from the data object and copies its hashId into the view
 * model's pageTitle, which the caller then tests for emptiness.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject
import org.json.JSONObject

fun getYoixPollingJobApiSuccessData(data: JSONObject, model: MainActivityViewModel) {
    val jsonObjectData = JsonObjectService.getJsonObject(data, "data")
    val yoixPollingJobObject = YOXIPollingJobObject()
    yoixPollingJobObject.updateFromJson(jsonObjectData)
    val hashId = yoixPollingJobObject.hashId
    model.pageTitle = hashId
}
