/*
 * Turns the itinerary detail response into one CollectListAssignItem per day and stores the items
 * in the view model's dayItems. It then reports under GET_TRAVEL_SCHEDULE_DETAIL_DETAIL. Parsing
 * runs on the IO dispatcher inside viewModelScope, and the success status is sent only after
 * dayItems has been rebuilt. The error callbacks forward the message and code and leave the list
 * untouched.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAssignItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Play List 指定行程資料 API 監聽.
 */
class TravelScheduleDetailApiListener(private val viewModel: CollectListAddToAssignationItineraryDialogFragmentViewModel): OnApiListener<JSONObject> {
    /** API 異常 */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL", isSuccess = false, errorMessage = message, errorCode = code, responseData = data.toString()
            )
        )
    }
    /** API 成功 */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO){
                // The list is cleared before parsing so that a reload replaces the earlier rows
                // instead of adding to them. New rows are built in a local list and added in one
                // step.
                viewModel.dayItems.clear()
                val datas = JsonObjectService.getJsonObject(data,"data")
                val travelInformation = JsonObjectService.getJsonObject(datas,"travelScheduleInfo")
                val lists = JsonObjectService.getJsonArray(datas,"dayList")
                val startDate = JsonObjectService.getString(travelInformation,"startDate")
                val points = java.util.ArrayList<CollectListAssignItem>()

                try {
                    // 先退一天, 迴圈內每天先加一天再使用
                    var startTimestamp = FunctionService.dateTimeToTimeStamp(startDate,
                        "yyyy/MM/dd") / 1000 - 86400
                    // Dates follow array position, not the "day" field: entry i gets the start
                    // date plus i days, so entry 0 shows the start date itself.
                    for(i in 0 until lists.length()){
                        startTimestamp += 86400
                        val currentObject = lists.getJSONObject(i)
                        val day = JsonObjectService.getInt(currentObject, "day")
                        val tsdList = JsonObjectService.getJsonArray(currentObject, "tsdList")
                        // The timestamp is turned back into milliseconds and formatted as
                        // month/day plus the weekday name.
                        val date = FunctionService.timeStampToDateWhichDayString(startTimestamp * 1000,
                            "MM/dd EEEE")
                        // The last argument is the number of entries in that day's tsdList.
                        val item = CollectListAssignItem(false,day,date,tsdList.length())
                        points.add(item)
                    }
                }
                catch (ex: Exception) {
                    // Any parse or date failure drops every partial row, so the dialog shows no
                    // days rather than a partial list.
                    points.clear()
                }
                viewModel.dayItems.addAll(points)
            }
            // This is reported as a success even when parsing failed and dayItems is empty.
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL", isSuccess = true, errorMessage = ""
                )
            )
        }
    }
    /** HTTP 錯誤 */
    override fun onHttpError(message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL", isSuccess = false, errorMessage = message, errorCode = code
            )
        )
    }
}
