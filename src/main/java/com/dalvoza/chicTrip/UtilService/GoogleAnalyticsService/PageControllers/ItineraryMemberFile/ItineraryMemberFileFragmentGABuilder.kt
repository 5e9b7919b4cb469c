/*
 * Reports one analytics event when a file is uploaded from an itinerary's file list: it sets the
 * event name on the inherited model, adds the type and travel id, then calls send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryMemberFile

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ItineraryMemberFileFragmentGABuilder : GoogleAnalyticsBuilder() {
    private val mPageType: String = "檔案列表"

    companion object {
        fun init(): ItineraryMemberFileFragmentGABuilder {
            return ItineraryMemberFileFragmentGABuilder()
        }
    }

    fun onUploadFile(type:String, itineraryId:String){
        mGoogleAnalyticsBaseModel.eventName = "schedule_overview_uploadFile"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("type",type)
            putString("travel_id",itineraryId)
        }
        send()
    }
}
