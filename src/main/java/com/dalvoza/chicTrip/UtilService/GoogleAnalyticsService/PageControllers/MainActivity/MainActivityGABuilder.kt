/*
 * Logs taps on the bottom navigation bar as a footer_click event. The caller's label goes under
 * the click key of the inherited model's parameters, and then send() is called.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MainActivity

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class MainActivityGABuilder : GoogleAnalyticsBuilder() {

    private val mPageType = "主頁"

    fun onNavBarClick(clickType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "footer_click"
            parameters.apply {
                putString("click", clickType)
            }
        }
        send()
    }

    companion object {
        fun init(): MainActivityGABuilder {
            return MainActivityGABuilder()
        }
    }
}
