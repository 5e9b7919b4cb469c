/*
 * Sends the co-edit share event: onShareLink sets the event name, puts the type and travel id into
 * the inherited model's parameters, then calls send(); init() returns a new instance.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollaborationTravelFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class CollaborationTravelFragmentGABuild : GoogleAnalyticsBuilder() {

    private val mPageType = "邀請共編"

    fun onShareLink(travelId: String, type: String){
        mGoogleAnalyticsBaseModel.eventName = "travelSchedule_coEdit_select"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // The type is put as given; nothing here checks it against
            // CollaborationTravelFragmentEnum.
            putString("type", type)
            putString("travel_id", travelId)
        }
        send()
    }

    companion object {
        fun init(): CollaborationTravelFragmentGABuild {
            return CollaborationTravelFragmentGABuild()
        }
    }

}
