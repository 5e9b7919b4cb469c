/*
 * Parses a nearby-POI response on the IO dispatcher, then reports success with a
 * GET_POIS_BY_CONDITION message once that parsing has returned.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * ViewModel 內的成功處理邏輯 — suspend 版本
 */
internal suspend fun HomeFragmentViewModel.handleNearbyPoiSuccess(
    data: JSONObject,
    model: HomeFragmentViewModel,
    request: GetPoiByNearbyRequest
) {
    // 將解析與更新移動到 IO 執行緒
    withContext(Dispatchers.IO) {
        processNearbyPoiData(data, model, request)
    }
    // Runs after withContext returns, so the parse and the subject updates started in the IO block
    // come first.
    model._ApiMessageModel.onNext(
        ApiMessageModel("GET_POIS_BY_CONDITION", true, "")
    )
}
