/*
 * Turns a travel schedule detail response into one day row per entry of dayList, then reports
 * success. On the IO dispatcher it clears dayInfoList and reads startDate and the day array. Each
 * entry gets a date label counted by its position from startDate, plus its day field and the size
 * of its tsdList. Rows are built in a local list and added only after the loop, so any parse
 * failure leaves dayInfoList empty rather than partly filled.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import itinerary.ItineraryDayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CollectListAddToAssignationItineraryDialogFragmentViewModel.travelScheduleDetailApiSuccess(dataObject:JSONObject){
    withContext(Dispatchers.IO) {

        dayInfoList.clear()

        val data = JsonObjectService.getJsonObject(dataObject,"data")
        val infoObject = JsonObjectService.getJsonObject(data,"travelScheduleInfo")
        val dayArray = JsonObjectService.getJsonArray(data,"dayList")

        val startTime = JsonObjectService.getString(infoObject,"startDate")

        val finalItineraryList = dayArray

        var finalDayInfoList = ArrayList<ItineraryDayInfo>()

        try {
            // Converts to seconds so each loop step can add 86400 for one day; the label call
            // multiplies back by 1000.
            var timeStamp = FunctionService.dateTimeToTimeStamp(
                dateTime = startTime,
                format = "yyyy/MM/dd"
            ) / 1000

            // start one day early so the first loop step lands on the start date
            timeStamp -= 86400
            val travelDayListSize = finalItineraryList.length()
            for(index in 0 until travelDayListSize){
                // The label follows the entry's position in the array, so entry index 2 shows
                // startDate plus two days, whatever its day field says.
                timeStamp += 86400
                val jsonObject = finalItineraryList.getJSONObject(index)
                val day = JsonObjectService.getInt(jsonObject,"day")
                val tsdList = JsonObjectService.getJsonArray(jsonObject,"tsdList")
                val showDaysText = FunctionService.timeStampToDateWhichDayString(
                    timeStamp*1000,"MM/dd EEEE")

                val dayInfo = ItineraryDayInfo()
                dayInfo.initItDay(
                    set_day = day,
                    set_show_days_text = showDaysText,
                    set_it_sum = tsdList.length()
                )

                finalDayInfoList.add(dayInfo)
            }
        }catch (e:Exception){
            // Any exception, including a startDate not in yyyy/MM/dd form, discards every row
            // built so far.
            finalDayInfoList = ArrayList()
        }


        dayInfoList.addAll(finalDayInfoList)

    }
    // Sent with isSuccess true even when the list came out empty.
    mApiStatusListener.onApiStatus(ApiMessageModel(
        apiType = "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL",
        isSuccess = true,
        errorMessage = ""))
}
