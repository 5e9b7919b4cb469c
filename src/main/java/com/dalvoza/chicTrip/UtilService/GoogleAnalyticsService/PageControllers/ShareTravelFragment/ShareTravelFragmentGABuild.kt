/*
 * Reports which share option was picked for a trip: onShareLink puts the travel id and the click
 * label into the inherited model under one event name, then calls send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ShareTravelFragmentGABuild : GoogleAnalyticsBuilder() {
    private val mPageType = "分享行程"

    companion object {
        fun init(): ShareTravelFragmentGABuild = ShareTravelFragmentGABuild()
    }

    fun onShareLink(travelId: String, click: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelSchedule_share_select"
            parameters.apply {
                putString("travel_id", travelId)
                putString("click", click)
            }
        }
        send()
    }
}
