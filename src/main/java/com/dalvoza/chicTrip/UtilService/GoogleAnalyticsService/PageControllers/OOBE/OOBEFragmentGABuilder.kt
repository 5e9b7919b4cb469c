/*
 * Reports a skip on the first-run screens as an analytics event, sending the screen position as a
 * labeled string.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OOBE

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class OOBEFragmentGABuilder : GoogleAnalyticsBuilder() {
    companion object {
        fun init(): OOBEFragmentGABuilder = OOBEFragmentGABuilder()
    }

    private val mPageType: String = ""

    fun onOOBESkip(index: Int) {
        mGoogleAnalyticsBaseModel.eventName = "OOBE_skip"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // The index is sent as text with a prefix, e.g. index 2 becomes "index_2".
            putString("index", "index_${index}")
        }
        send(false)
    }
}
