/*
 * Handles a successful POI-top-N response. It parses the "data" object the same way as the
 * travel-status-and-GPS handler: ad holders first, then the POI list. Only the emitted tag
 * differs.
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

internal suspend fun HomeFragmentViewModel.poiTopNApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        // The list is cleared up front. If parsing fails partway, the ad holders may already be
        // updated while poiList stays empty.
        poiList.value = mutableListOf()
        JsonObjectService.getJsonObject(data, "data").let {
            bannerAd.value = RalmeMexLocationInfoObject.fromJsonArray(it.getJSONArray("topNFirstLocationInfo"))
            popupAd.value = RalmeMexLocationInfoObject.fromJsonArray(it.getJSONArray("topNSecondLocationInfo"))
            nativeAd.value = ClassificationInfoObject.fromJsonArray(it.getJSONArray("topNClassifationInfo"))
            poiList.value = RalmeMexPoiObject.parseList(it.getJSONArray("pois"))
        }
    }
    // This is emitted after the IO block finishes, so a JSONException from the parsing above
    // prevents it.
    _ApiMessageModel.onNext(ApiMessageModel("GET_POI_TOP_N", true, ""))
}
