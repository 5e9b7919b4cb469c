/*
 * Reads the data object of a YOXI polling-job response into a new YOXIPollingJobObject on the IO
 * dispatcher. It stores that object and its hashId on the view model, then tells the status
 * listener.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIPollingJobObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun RideServiceTripStateFragmentViewModel.handleGetYoxiPollingJobSuccess(responseData: JSONObject) {
    withContext(Dispatchers.IO) {
        val tempData = JsonObjectService.getJsonObject(responseData, "data")

        // 更新指定車行叫車訂單資料 (YOXI)
        val tempPollingJob = YOXIPollingJobObject()
        // The object is filled before it is assigned to pollingJob below, so readers of pollingJob
        // do not see it half-filled.
        tempPollingJob.updateFromJson(tempData)

        message = tempPollingJob.hashId
        pollingJob = tempPollingJob

    }

    // The listener fires only after the IO block finishes, so message and pollingJob are already
    // set when GET_YOXI_POLLING_JOB arrives.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_YOXI_POLLING_JOB",
            true,
            ""
        )
    )
}
