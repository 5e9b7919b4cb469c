/*
 * Sends two changes to a travel schedule to the server, a date change and adding flights, and
 * reports each outcome through mApiStatusListener as an ApiMessageModel tagged with the operation
 * name. On success, both paths read the server's new update time from "data" and write it to the
 * schedule table and to ItineraryListDataService before notifying. This keeps later date changes
 * current, because they read that stored time back through getTravelDetailUpdateTime. Every
 * failure is reported with success false and carries the message and response code.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightAddItineraryOptionDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutModifyItineraryStartTimeRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONObject

class FlightAddItineraryOptionDialogFragmentViewModel : BaseViewModel() {
    /**
     * Must be assigned before any method here runs; reading a lateinit property before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mTravelScheduleDao: MyTravelScheduleDao

    // Stores the returned update time for the itinerary and reports success to the listener.
    private fun onPutModifyItineraryStartTimeSuccess(
        data: JSONObject,
        request: PutModifyItineraryStartTimeRequest
    ) {
        // For example, an answer of {"data": 42} yields 42 as the schedule's new update time.
        val updateTime = JsonObjectService.getLong(data, "data")
        val id = request.id
        // The table and the in-memory list are updated in this order, and both are written before
        // the listener hears of success, so anything reacting to it reads the new time.
        mTravelScheduleDao.updateTravelScheduleUpdateTime(id, updateTime)
        ItineraryListDataService.updateItineraryUpdateTimeById(id, updateTime)
        mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "PUT_MODIFY_ITINERARY_START_TIME",
                true,
                ""
            )
        )
    }

    /**
     * The schedule's update time as stored, which a change request carries so the server can tell
     * it is current.
     */
    fun getTravelDetailUpdateTime(travelScheduleId: String): Long =
        mTravelScheduleDao.getTravelScheduleUpdateTime(travelScheduleId)

    /**
     * Moves the schedule to the picked dates; the answer stores its new update time and reports
     * PUT_MODIFY_ITINERARY_START_TIME.
     */
    fun modifyItineraryStartTime(id: String, _startDate: String, _endDate: String) {
        // The stored update time is read when the request is built. The request object is then
        // captured by the callback, so the success path stores the time under the same id that was
        // sent.
        val request = PutModifyItineraryStartTimeRequest(id, _startDate, _endDate, getTravelDetailUpdateTime(id))
        val call = AppClientManager.create(ApiRepositories::class.java)
            .putModifyItineraryStartTime(request.id, request.startDate, request.endDate, request.updateTime)
        // Only one of the three callbacks below handles the answer; success goes through the
        // shared helper.
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                onPutModifyItineraryStartTimeSuccess(data, request)
            }

            // Here the server answered, but with an error. Its body is ignored and only the
            // message and code are reported.
            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(ApiMessageModel("PUT_MODIFY_ITINERARY_START_TIME", false, message, responsecode))
            }

            override fun onHttpError(message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(ApiMessageModel("PUT_MODIFY_ITINERARY_START_TIME", false, message, responsecode))
            }
        })
    }

    /**
     * Adds the chosen flights to the schedule; "data" of the answer is the schedule's new update
     * time, stored like the start-date change and reported as POST_FLIGHT_ADD_ITINERARY's dataModel.
     */
    fun postFlightAddItinerary(request: PostFlightAddItineraryRequest) {
        // The request is sent as one object, unlike the date change, which passes its fields one
        // by one.
        val call = AppClientManager.create(ApiRepositories::class.java).postFlightAddItinerary(request)
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                val updateTime = JsonObjectService.getLong(data, "data")
                mTravelScheduleDao.updateTravelScheduleUpdateTime(request.travelScheduleId, updateTime)
                ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, updateTime)
                // Unlike the date change, the new update time also travels in dataModel, so the
                // listener gets it without reading the DAO.
                mApiStatusListener.onApiStatus(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", true, "", dataModel = updateTime))
            }

            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", false, message, responsecode))
            }

            override fun onHttpError(message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", false, message, responsecode))
            }
        })
    }
}
