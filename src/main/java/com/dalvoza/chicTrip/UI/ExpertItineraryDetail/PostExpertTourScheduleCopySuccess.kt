package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun postExpertTourScheduleCopySuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel,
    data: JSONObject
)
{
    withContext(Dispatchers.IO)
    {
        // The copied schedule is stored locally with an empty day list (the stored days are kept). sourceId then
        // points at the copy's id, so later calls use the copy.
        val dataJson = JsonObjectService.getJsonObject(
            jsonData = data,
            key = "data"
        )
        // 更新行程資料
        ItineraryListDataService.updateItineraryByJson(
            jsonObject = dataJson,
            dayListJson = JSONArray()
        )
        // 改用新的資料
        viewModel.sourceId = JsonObjectService.getString(
            jsonData = dataJson,
            key = "id"
        )
        // 延遲
        delay(250L)
    }
    // Emitted only after the store update, the sourceId change and the 250 ms delay have all
    // finished.
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("POST_EXPERT_TOUR_SCHEDULE_COPY", true, "")
    )
}
