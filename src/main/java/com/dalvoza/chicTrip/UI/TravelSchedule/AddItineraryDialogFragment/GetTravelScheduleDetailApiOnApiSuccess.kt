/*
 * Writes the detail object from the reply's "data" field into the local schedule table for the
 * requested schedule id. It does so through a DAO built on the view model's database instance,
 * then reports success with that id.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.getTravelScheduleDetailApiOnApiSuccess(request: GetTravelScheduleDetailRequest, dataJson: JSONObject) {
    // The DAO is built here on the calling context and then used inside the IO block.
    val mRealm = mRealm
    val myTravelScheduleDao = MyTravelScheduleDao(mRealm)
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(dataJson, "data")
        myTravelScheduleDao.reUpdateTravelDetailData(request.travelScheduleId, data)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.GET_TRAVEL_SCHEDULE_DETAIL_DETAIL, isSuccess = true, "", dataModel = request.travelScheduleId))
}
