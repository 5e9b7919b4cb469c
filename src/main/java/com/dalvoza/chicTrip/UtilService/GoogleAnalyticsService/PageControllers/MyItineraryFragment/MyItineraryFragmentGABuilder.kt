/*
 * Reports actions on the itinerary list as analytics events. Each method sets an event name on the
 * inherited base model, adds the travel id to its parameters (the setting menu also adds the
 * chosen option), then calls send(). No method here removes parameter keys, so "click" put by
 * onItineraryItemSettingSelectClick is not cleared by the other methods of the same builder.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class MyItineraryFragmentGABuilder : GoogleAnalyticsBuilder() {
    companion object {
        fun init(): MyItineraryFragmentGABuilder = MyItineraryFragmentGABuilder()
    }

    private val mPageType: String = "我的行程"

    fun onCreateItineraryClick() {
        mGoogleAnalyticsBaseModel.eventName = "travelSchedule_create"
        send()
    }

    /**
     * The travel id goes out as a string under "travel_id", the key shared by all four card events
     * in this class.
     */
    fun onItineraryItemClick(travelId: String) {
        mGoogleAnalyticsBaseModel.eventName = "travelSchedule_card_click"
        mGoogleAnalyticsBaseModel.parameters.putString("travel_id", travelId);// 行程id
        send()
    }
    fun onItineraryItemSettingClick(travelId: String) {
        mGoogleAnalyticsBaseModel.eventName = "travelSchedule_card_setting"
        mGoogleAnalyticsBaseModel.parameters.putString("travel_id", travelId);// 行程id
        send()
    }
    fun onItineraryItemSettingSelectClick(travelId: String, clickType: String) {
        mGoogleAnalyticsBaseModel.eventName = "travelSchedule_setting_select"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", clickType);// 按下的參數名稱
            putString("travel_id", travelId);// 行程id
        }
        send()
    }
    fun onItineraryItemShareClick(travelId: String) {
        mGoogleAnalyticsBaseModel.eventName = "travelSchedule_card_share"
        mGoogleAnalyticsBaseModel.parameters.putString("travel_id", travelId);// 行程id
        send()
    }

}
