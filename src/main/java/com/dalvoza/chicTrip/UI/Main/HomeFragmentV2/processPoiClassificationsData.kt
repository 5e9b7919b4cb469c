/*
 * Turns the response's data array into classification objects and pushes them as one emission to
 * model.categoriesSubject.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject
import app.explore.model.ClassificationObject

/**
 * 處理 POI 分類資料
 */
internal fun processPoiClassificationsData(json: JSONObject, model: HomeFragmentViewModel) {
    val jsonArray = JsonObjectService.getJsonArray(json, "data")
    val categories = ClassificationObject.fromJsonArray(jsonArray)
    model.categoriesSubject.onNext(categories)
}
