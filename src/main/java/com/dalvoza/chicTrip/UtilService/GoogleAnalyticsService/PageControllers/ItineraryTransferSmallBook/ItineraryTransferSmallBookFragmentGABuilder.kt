/*
 * Logs the two analytics events for exporting an itinerary to a travel book: starting the export
 * and choosing an option. Both methods name the event and write the same three keys, type,
 * travel_id and source_type, into the inherited model's parameters. They then call send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryTransferSmallBook

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ItineraryTransferSmallBookFragmentGABuilder : GoogleAnalyticsBuilder() {

    private val mPageType = "行程轉小書"

    fun onTravelBookExportBook(itineraryId: String, type: String, sourceType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_exportBook"
            parameters.apply {
                putString("type", type)
                putString("travel_id", itineraryId)
                putString("source_type", sourceType)
            }
        }
        send()
    }

    /**
     * The argument order here (sourceType, type, itineraryId) differs from onTravelBookExportBook,
     * so callers passing arguments by position must follow this order.
     */
    fun onTravelBookExportBookSelect(sourceType: String, type: String, itineraryId: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_exportBook_select"
            parameters.apply {
                putString("type", type)
                putString("source_type", sourceType)
                putString("travel_id", itineraryId)
            }
        }
        send()
    }

    companion object {
        fun init(): ItineraryTransferSmallBookFragmentGABuilder {
            return ItineraryTransferSmallBookFragmentGABuilder()
        }
    }
}
