/*
 * Handles a successful POI-top-by-travel-status-and-GPS response in HomeFragmentViewModel. On the
 * IO dispatcher it reads the "data" object into the banner, popup and native ad holders and the
 * POI list. It then emits a success message tagged GET_POI_TOP_BY_TRAVEL_STATUS_AND_GPS.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.ralmemex.RalmeMexPoiObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun HomeFragmentViewModel.poiTopByTravelStatusAndGpsApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        // The POI list is emptied before parsing. If a getJSONArray call below throws on a missing
        // key, the list stays empty instead of keeping the previous results.
        poiList.value = mutableListOf()
        JsonObjectService.getJsonObject(data, "data").let {
            bannerAd.value = RalmeMexLocationInfoObject.fromJsonArray(it.getJSONArray("topNFirstLocationInfo"))
            popupAd.value = RalmeMexLocationInfoObject.fromJsonArray(it.getJSONArray("topNSecondLocationInfo"))
            nativeAd.value = ClassificationInfoObject.fromJsonArray(it.getJSONArray("topNClassifationInfo"))
            poiList.value = RalmeMexPoiObject.parseList(it.getJSONArray("pois"))
        }
    }
    // This runs only after withContext returns, so the message follows every assignment above. A
    // parsing exception skips it.
    _ApiMessageModel.onNext(ApiMessageModel("GET_POI_TOP_BY_TRAVEL_STATUS_AND_GPS", true, ""))
}
