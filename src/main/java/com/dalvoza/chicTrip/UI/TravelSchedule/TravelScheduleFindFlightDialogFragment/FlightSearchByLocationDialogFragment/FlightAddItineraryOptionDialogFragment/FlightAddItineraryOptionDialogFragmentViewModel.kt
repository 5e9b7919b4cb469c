package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightAddItineraryOptionDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutModifyItineraryStartTimeRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONObject

class FlightAddItineraryOptionDialogFragmentViewModel : BaseViewModel() {
    lateinit var mTravelScheduleDao: MyTravelScheduleDao

    // Stores the returned update time for the itinerary and reports success to the listener.
    private fun onPutModifyItineraryStartTimeSuccess(
        data: JSONObject,
        request: PutModifyItineraryStartTimeRequest
    ) {
        // The server's new update time is read from "data" and written to both the local table and
        // the in-memory itinerary list, so both hold the same value.
        val updateTime = JsonObjectService.getLong(data, "data")
        val id = request.id
        mTravelScheduleDao.updateTravelScheduleUpdateTime(id, updateTime)
        ItineraryListDataService.updateItineraryUpdateTimeById(id, updateTime)
        // Success is reported only after both stores are updated, tagged with the request name and
        // an empty message.
        mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "PUT_MODIFY_ITINERARY_START_TIME",
                true,
                ""
            )
        )
    }
}
