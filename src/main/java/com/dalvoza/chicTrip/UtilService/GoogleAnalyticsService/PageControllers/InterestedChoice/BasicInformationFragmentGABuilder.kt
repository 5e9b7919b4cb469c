/*
 * Records the skip and next actions on the basic-information step by setting an event name on the
 * inherited model and calling send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.InterestedChoice

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class BasicInformationFragmentGABuilder : GoogleAnalyticsBuilder() {
    private val mPageType = ""

    fun onBasicInfoSkip() {
        mGoogleAnalyticsBaseModel.eventName = "basicInfo_skip"
        send()

    }

    fun onBasicInfoNext() {
        mGoogleAnalyticsBaseModel.eventName = "basicInfo_next"
        send()
    }

    companion object {
        /**
         * Each call creates a fresh builder.
         */
        fun init(): BasicInformationFragmentGABuilder {
            return BasicInformationFragmentGABuilder()
        }
    }
}
