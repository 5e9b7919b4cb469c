/*
 * Parses POI classifications on the IO dispatcher, then announces GET_MEMBER_POI_CLASSIFICATION
 * success through the model's message subject.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 取得 POI 分類 — suspend 版本
 */
internal suspend fun HomeFragmentViewModel.handlePoiClassificationsSuccess(json: JSONObject, model: HomeFragmentViewModel) {
    withContext(Dispatchers.IO) {
        processPoiClassificationsData(json, model)
    }
    // Sent only after the IO block, so categoriesSubject has already been given the parsed list.
    model._ApiMessageModel.onNext(
        ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION", true, "")
    )
}
