/*
 * Reports the travel-book export event from a dialog: construction stores page_type, and
 * onNewTravelBook adds the event name and source_type before calling send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class BuildTravelBookDialogFragmentGABuild : GoogleAnalyticsBuilder() {
    companion object {
        fun init(): BuildTravelBookDialogFragmentGABuild {
            return BuildTravelBookDialogFragmentGABuild()
        }
    }

    /**
     * Declared above the init block because initializers run in declaration order and init reads
     * this value.
     */
    private val mPageType: String = "行程轉小書"

    init {
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("page_type", mPageType)
        }
    }

    fun onNewTravelBook() {
        mGoogleAnalyticsBaseModel.eventName = "travelBook_exportBook"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("source_type", "旅遊小書")
        }
        send()
    }

}
