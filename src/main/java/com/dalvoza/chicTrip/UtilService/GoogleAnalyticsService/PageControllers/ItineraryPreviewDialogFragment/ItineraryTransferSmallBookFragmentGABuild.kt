/*
 * Reports the travel-book export event from the itinerary-to-book screen: construction stores
 * page_type, and onNewTravelBook adds the travel id, the event name and a fixed source_type before
 * calling send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ItineraryTransferSmallBookFragmentGABuild : GoogleAnalyticsBuilder() {
    private val mPageType: String = "行程轉小書"

    companion object {
        fun init(): ItineraryTransferSmallBookFragmentGABuild {
            return ItineraryTransferSmallBookFragmentGABuild()
        }
    }

    /**
     * Runs after mPageType is set, since it is declared below it; page_type is written once per
     * instance and not again by onNewTravelBook.
     */
    init {
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("page_type", mPageType)
        }
    }
    fun onNewTravelBook(travelId:String) {
        mGoogleAnalyticsBaseModel.eventName = "travelBook_exportBook"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", travelId)
            putString("source_type", "行程")
        }
        send()
    }
}
