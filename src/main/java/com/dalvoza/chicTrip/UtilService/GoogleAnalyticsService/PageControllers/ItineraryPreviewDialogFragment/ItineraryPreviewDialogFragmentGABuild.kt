/*
 * Reports three analytics events from the itinerary preview dialog: opening the preview, copying
 * and sharing. Each method sets the event name and travel_id on the inherited model inside one run
 * block, then calls send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ItineraryPreviewDialogFragmentGABuild:GoogleAnalyticsBuilder() {
    private val mPageType: String = "行程預覽"

    companion object {
        fun init(): ItineraryPreviewDialogFragmentGABuild {
            return ItineraryPreviewDialogFragmentGABuild()
        }
    }

    fun onPreviewPage(travelId:String) {
        mGoogleAnalyticsBaseModel.run {
            eventName = "travelSchedule_preview"
            parameters.putString("travel_id",travelId)
        }
        // send() follows the run block, so the event name and travel id are both set when it is
        // called.
        send()
    }
    fun onCopy(travelId:String) {
        mGoogleAnalyticsBaseModel.run {
            eventName = "travelSchedule_preview_copy"
            parameters.putString("travel_id",travelId)
        }
        send()
    }
    fun onShare(travelId:String) {
        mGoogleAnalyticsBaseModel.run {
            eventName = "travelSchedule_preview_share"
            parameters.putString("travel_id",travelId)
        }
        send()
    }

}
