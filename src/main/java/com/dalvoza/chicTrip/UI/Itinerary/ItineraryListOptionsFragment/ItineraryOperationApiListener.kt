/*
 * Handles the results of five itinerary operations. Each success builds a Call…ApiSuccess handler
 * from the view model, the response and the shared ItineraryDataService, then runs it in
 * viewModelScope. Each failure publishes an ApiMessageModel tagged with that operation's request
 * name onto the view model's _ApiMessageModel. Types 0 to 3 choose specific operations, and every
 * other value, negative ones included, falls through to the travel-schedule add operation.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * service is passed to every success handler, so the operation that changes itinerary data works
 * on the same ItineraryDataService instance the caller supplied.
 */
class ItineraryOperationApiListener(
    private val viewModel: ItineraryListOptionsFragmentViewModel,
    private val service: ItineraryDataService,
    private val type: Int
) : OnApiListener<JSONObject> {
    /**
     * The mapping is 0 for collect-list POI, 1 for itinerary detail, 2 for hotel add, 3 for
     * station add, and any other value for schedule POI add. The same number must be used in all
     * three callbacks so the tags match.
     */
    override fun onApiSuccess(data: JSONObject, id: Int) {
        when (type) {
            0 -> {
                // viewModelScope cancels this coroutine when the view model is cleared, so the
                // handler may never finish if the screen closes first.
                viewModel.viewModelScope.launch {
                    CallCollectListPOIToTSDApiSuccess(
                        viewModel,
                        data,
                        service
                    ).execute()
                }
            }

            1 -> {
                viewModel.viewModelScope.launch {
                    // Only this branch is a GET request. The other four success handlers follow
                    // POST requests, judging by their error tags.
                    CallGetItineraryDetailApiSuccess(
                        viewModel,
                        data,
                        service
                    ).execute()
                }
            }

            2 -> {
                viewModel.viewModelScope.launch {
                    CallPostItineraryAddAgodaHotelToTSDApiSuccess(
                        viewModel,
                        data,
                        service
                    ).execute()
                }
            }

            3 -> {
                viewModel.viewModelScope.launch {
                    CallPostItineraryAddiRentStationToTSDApiSuccess(
                        viewModel,
                        data,
                        service
                    ).execute()
                }
            }

            else -> {
                // This branch catches every value other than 0 to 3. A mistyped type therefore
                // runs the schedule-add handler instead of failing.
                viewModel.viewModelScope.launch {
                    CallTravelScheduleAddPOIApiSuccess(
                        viewModel,
                        data,
                        service
                    ).execute()
                }
            }
        }
    }

    /**
     * Every API error branch here attaches data.toString(), so the server's error payload travels
     * with the message. The list listener does this only for its type 0.
     */
    override fun onApiError(data: JSONObject, message: String, id: Int) {
        when (type) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_COLLECT_LIST_POI_TO_TSD",
                        false,
                        message,
                        id,
                        data.toString()
                    )
                )
            }

            1 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "GET_ITINERARY_DETAIL",
                        false,
                        message,
                        id,
                        data.toString()
                    )
                )
            }

            2 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_ITINERARY_ADD_AGODA_HOTEL",
                        false,
                        message,
                        id,
                        data.toString()
                    )
                )
            }

            3 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                        false,
                        message,
                        id,
                        data.toString()
                    )
                )
            }

            else -> {
                // Uses the tag POST_TRAVEL_SCHEDULE_DETAIL_ADD, which differs from the success
                // handler's name. Anything matching on tags must use this string.
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_DETAIL_ADD",
                        false,
                        message,
                        id,
                        data.toString()
                    )
                )
            }
        }
    }

    /**
     * HTTP errors have no JSON body, so each branch passes only message and id. The tags are the
     * same as in onApiError for each type.
     */
    override fun onHttpError(message: String, id: Int) {
        when (type) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_COLLECT_LIST_POI_TO_TSD",
                        false,
                        message,
                        id
                    )
                )
            }

            1 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "GET_ITINERARY_DETAIL",
                        false,
                        message,
                        id
                    )
                )
            }

            2 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_ITINERARY_ADD_AGODA_HOTEL",
                        false,
                        message,
                        id
                    )
                )
            }

            3 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                        false,
                        message,
                        id
                    )
                )
            }

            else -> {
                // This is the fallback for any unmatched type, the same as in the other two
                // callbacks.
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_DETAIL_ADD",
                        false,
                        message,
                        id
                    )
                )
            }
        }
    }
}
