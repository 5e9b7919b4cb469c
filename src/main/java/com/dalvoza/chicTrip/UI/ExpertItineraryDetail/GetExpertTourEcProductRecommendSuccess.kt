/*
 * Loads recommended products: on the IO dispatcher the "data" array is parsed into ECProductObject
 * items and stored on bannerFlow, and only after that block returns is
 * GET_EXPERT_TOUR_EC_PRODUCT_RECOMMEND emitted.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun getExpertTourEcProductRecommendSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel,
    data: JSONObject
)
{
    var getEcProductObjectList: List<ECProductObject>
    withContext(Dispatchers.IO)
    {
        getEcProductObjectList = ECProductObject()
            .handleJsonArrayToObjectArray (
                jsonArray = JsonObjectService.getJsonArray (
                    jsonData = data,
                    key = "data"
                )
            )
        // toMutableList builds a new list, so the flow never holds the list the parser returned.
        viewModel.bannerFlow.value = getEcProductObjectList.toMutableList()
    }
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("GET_EXPERT_TOUR_EC_PRODUCT_RECOMMEND", true, "")
    )
}
