/*
 * Reports taps on the trip overview page. Each handler sets an event name on the inherited base
 * model, stores the trip id under travel_id, adds the click type for tool taps, and then calls
 * send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class OverviewPageFragmentGABuilder: GoogleAnalyticsBuilder() {

    companion object {
        /**
         * Only calls the no-argument constructor, and this class writes no parameters until a
         * handler runs.
         */
        fun init(): OverviewPageFragmentGABuilder {
            return OverviewPageFragmentGABuilder()
        }
    }

    private val mPageType = "行程細節頁"

    /**
     * The event name differs from the handler name: a note tap is logged as
     * schedule_overview_edit_note.
     */
    fun onTravelNoteClick(travelId: String) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "schedule_overview_edit_note"
            parameters.putString("travel_id", travelId)
        }
        send()
    }

    fun onTravelShareClick(travelId: String) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "schedule_overview_share"
            parameters.putString("travel_id", travelId)
        }
        send()
    }

    /**
     * A title tap is logged as an info edit, schedule_overview_edit_info, not under a title name.
     */
    fun onTravelTitleClick(travelId: String) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "schedule_overview_edit_info"
            parameters.putString("travel_id", travelId)
        }
        send()
    }

    fun onTravelToolItemClick(travelId: String, clickType: String) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "schedule_overview_tool"
            parameters.putString("travel_id", travelId)
            parameters.putString("click", clickType)
        }
        send()
    }
}
