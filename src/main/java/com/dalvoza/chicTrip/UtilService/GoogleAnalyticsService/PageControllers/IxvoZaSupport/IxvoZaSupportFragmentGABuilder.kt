/*
 * Reports transportation clicks: onTransportationClick names the event, puts three string
 * parameters on the inherited model, then calls send() once they are set.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.IxvoZaSupport

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class IxvoZaSupportFragmentGABuilder : GoogleAnalyticsBuilder() {

    private val mPageType = ""

    companion object {
        fun init(): IxvoZaSupportFragmentGABuilder{
            return IxvoZaSupportFragmentGABuilder()
        }
    }

    /**
     * The sortType argument is stored under the source_type key, not under a sort key.
     */
    fun onTransportationClick(type: String, click: String, sortType: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "transportation_click"
            parameters.apply {
                putString("type", type)
                putString("click", click)
                putString("source_type", sortType)
            }
        }
        send()
    }
}
