/*
 * Turns the one-click sorting preview response into view model state and reports each outcome as
 * an ApiMessageModel tagged GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA. On success it parses the
 * data object on Dispatchers.IO inside viewModelScope and merges the parsed fields into the
 * current modelFlow value. It then stores the schedule update time through the itinerary data
 * service, and only after that emits a success message. API and HTTP errors skip parsing and emit
 * a failure message straight away, carrying the message and process code.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class OneClickSortingApiListener(private val viewModel: ItineraryOneClickSortingFragmentViewModel) :
    OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, processCode: Int) {
        val responseModel = data

        // viewModelScope cancels the parse if the view model is cleared. withContext keeps the
        // JSON work off the main thread and suspends until it finishes, so the success message
        // below always follows the state update.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                with(responseModel) {
                    // The nested apply builds a fresh model only as scratch space. Unqualified
                    // names below, such as travelScheduleId and day, are its fields, not the view
                    // model's, and are copied into modelFlow further down.
                    JsonObjectService.getJsonObject(jsonData = this, "data").let { dataObject ->
                        OneClickSortingModel().apply {
                            tsdList = JsonObjectService.getJsonArray(
                                jsonData = dataObject,
                                key = "tsdList"
                            ).let { itemsArray ->
                                ArrayList<OneClickSortingTSDListModel>().also { items ->
                                    for (index in 0 until itemsArray.length()) {
                                        // Items are read in array order, and sort is stored as
                                        // given without reordering; an empty tsdList array yields
                                        // an empty list.
                                        val itemsObject = itemsArray.getJSONObject(index)
                                        val sort = JsonObjectService.getInt(
                                            jsonData = itemsObject,
                                            key = "sort"
                                        )
                                        val tsdId = JsonObjectService.getString(
                                            jsonData = itemsObject,
                                            key = "tsdId"
                                        )
                                        val tsdName = JsonObjectService.getString(
                                            jsonData = itemsObject,
                                            key = "tsdName"
                                        )
                                        val isRecommend = JsonObjectService.getBool(
                                            jsonData = itemsObject,
                                            key = "isRecommend"
                                        )
                                        val isStart = JsonObjectService.getBool(
                                            jsonData = itemsObject,
                                            key = "isStart"
                                        )
                                        val isEnd = JsonObjectService.getBool(
                                            jsonData = itemsObject,
                                            key = "isEnd"
                                        )
                                        items.add(
                                            OneClickSortingTSDListModel(
                                                tsdId,
                                                sort,
                                                tsdName,
                                                isRecommend,
                                                isStart,
                                                isEnd
                                            )
                                        )
                                    }
                                }
                            }
                            // The server time is reformatted from yyyy-MM-dd'T'HH:mm:ss to HH:mm;
                            // whenever extractDatePart returns an empty string, the start time
                            // falls back to 08:00.
                            startTime = FunctionService.extractDatePart(
                                dateString = JsonObjectService.getString(
                                    jsonData = dataObject,
                                    key = "startTime"
                                ),
                                format = "yyyy-MM-dd'T'HH:mm:ss",
                                pattern = "HH:mm"
                            ).let { timeString ->
                                timeString.ifEmpty { "08:00" }
                            }
                            notice = JsonObjectService.getString(
                                jsonData = dataObject,
                                key = "notice"
                            )
                            travelScheduleId = JsonObjectService.getString(
                                jsonData = dataObject,
                                key = "travelScheduleId"
                            )
                            day = JsonObjectService.getInt(
                                jsonData = dataObject,
                                key = "day"
                            )
                            travelScheduleUpdateTime = JsonObjectService.getLong(
                                jsonData = dataObject,
                                key = "travelScheduleUpdateTime"
                            )

                            // Copying the current value keeps any model fields not listed here.
                            // Replacing the value notifies modelFlow collectors, and StateFlow
                            // allows this set from the IO thread.
                            viewModel.modelFlow.value = viewModel.modelFlow.value.copy(
                                tsdList = tsdList,
                                startTime = startTime,
                                notice = notice,
                                travelScheduleId = travelScheduleId,
                                day = day,
                                travelScheduleUpdateTime = travelScheduleUpdateTime
                            )

                            // The with block brings the updateUpdateTime extension into scope. If
                            // this is the first access, the lazy service is built from the view
                            // model's travelScheduleId field, not from the id just parsed.
                            with(ItineraryDataServiceExtension) {
                                viewModel.itineraryDataService.updateUpdateTime(travelScheduleUpdateTime)
                            }
                        }
                    }
                }
            }

            // Runs back on viewModelScope's dispatcher after withContext returns. If parsing
            // throws, the coroutine ends before this line and no success message is sent.
            viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    apiType = "GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA",
                    isSuccess = true,
                    errorMessage = ""
                )
            )
        }
    }

    /**
     * Failure reports keep the server message and pass processCode on as errorCode, which the
     * success report omits. Unlike the success report, they are emitted at once on the calling
     * thread.
     */
    override fun onApiError(data: JSONObject, message: String, processCode: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                apiType = "GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA",
                isSuccess = false,
                errorMessage = message,
                errorCode = processCode
            )
        )
    }

    /**
     * Transport failures use the same apiType and isSuccess value as API errors, so only
     * errorMessage and errorCode can tell the two apart.
     */
    override fun onHttpError(message: String, processCode: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                apiType = "GET_ONE_CLICK_SORTING_PREVIEW_SETTING_DATA",
                isSuccess = false,
                errorMessage = message,
                errorCode = processCode
            )
        )
    }
}
