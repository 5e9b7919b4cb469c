package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.AddWhereRoutingCardTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAddWhereBestRequest

import kotlinx.coroutines.launch

import model.AddItineraryMapDayItem

import org.json.JSONObject

/**
 * The add-to-itinerary list's requests for where a POI fits best in a schedule.
 */
object AddItineraryWhereParser {
    /**
     * Asks for the best day of the schedule in row [section]; the answer marks that row's day
     * (addWhereBestAllApiOnApiSuccess), a failure is reported to the view model's listener.
     */
    fun requestAddWhereBest(viewModel: AddItineraryFragmentViewModel, section: Int, request: GetAddWhereBestRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).getAddWhereBestAPI(request.poiId, request.travelScheduleId)
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                viewModel.viewModelScope.launch { viewModel.addWhereBestAllApiOnApiSuccess(section, data) }
            }

            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_ADD_WHERE_BEST_ALL, false, message, responsecode))
            }

            override fun onHttpError(message: String, responsecode: Int) {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_ADD_WHERE_BEST_ALL, false, message, responsecode))
            }
        }, ApiUrlData.GET_ADD_WHERE_BEST_ALL)
    }
    /**
     * GET_TSD_ADD_WHERE's answer as one group per day (in the answer's order): the day's header
     * card (sequence 0, type FIRST) and then its add-where places, read as the program's map picker
     * reads them (ItineraryAddPOIMapFragment's onTsdAddWhereApiSuccess). A place with no stop before
     * it is the day's START, one with no stop after it its END.
     */
    fun parseLists(dataJson: JSONObject): Array<ArrayList<Any>> {
        val dayList = JsonObjectService.getJsonArray(JsonObjectService.getJsonObject(dataJson, "data"), "dayList")
        return Array(dayList.length()) { dayIndex ->
            val dayObject = dayList.getJSONObject(dayIndex)
            val day = JsonObjectService.getInt(dayObject, "day")
            val group = arrayListOf<Any>(
                AddItineraryMapDayItem(id = day.toString(), day = day, sequence = 0, type = AddWhereRoutingCardTypeEnum.FIRST.type)
            )
            val addWhereList = JsonObjectService.getJsonArray(dayObject, "addWhereList")
            for (whereIndex in 0 until addWhereList.length()) {
                val dataObject = addWhereList.getJSONObject(whereIndex)
                val departureTsdName = JsonObjectService.getString(dataObject, "departureTsdName")
                val arrivalTsdName = JsonObjectService.getString(dataObject, "arrivalTsdName")
                group.add(
                    AddItineraryMapDayItem(
                        id = JsonObjectService.getString(dataObject, "addWhereId"),
                        day = day,
                        sequence = whereIndex + 1,
                        type = when {
                            departureTsdName.isEmpty() -> AddWhereRoutingCardTypeEnum.START.type
                            arrivalTsdName.isEmpty() -> AddWhereRoutingCardTypeEnum.END.type
                            else -> AddWhereRoutingCardTypeEnum.GENERAL.type
                        },
                        title = listOf(departureTsdName, arrivalTsdName).filter { it.isNotEmpty() }.joinToString(" - "),
                        isStart = JsonObjectService.getBool(dataObject, "isBestOfDay"),
                        isEnd = JsonObjectService.getBool(dataObject, "isBestOfAll")
                    )
                )
            }
            group
        }
    }
}
