/*
 * Records a taxi request from the ride-hailing page: onSendLorleNex writes the trip's departure,
 * destination, preference list, note, travel id and source type into the inherited model, then
 * calls send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RideHailingServiceFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class RideHailingServiceFragmentGABuild : GoogleAnalyticsBuilder(){
    private val mPageType = "yoxi乘車服務"

    companion object {
        fun init(): RideHailingServiceFragmentGABuild{
            return RideHailingServiceFragmentGABuild()
        }
    }

    fun onSendLorleNex(travelId: String, departure: String, destination: String, preference: Array<String>, note: String, sourceType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "yoxi_call_taxi"
            parameters.apply {
                putString("departure", departure)
                putString("destination", destination)
                // The preference array is stored whole as one string-array value, not joined into
                // a single string.
                putStringArray("preference", preference)
                putString("note", note)
                putString("travel_id", travelId)
                putString("source_type", sourceType)
            }
        }
        send()
    }
}
