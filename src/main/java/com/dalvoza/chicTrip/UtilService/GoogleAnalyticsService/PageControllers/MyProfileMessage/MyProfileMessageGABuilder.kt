/*
 * Reports message-center actions as analytics events. Each method first calls the inherited
 * removeParameters(), then sets the event name, adds any message fields and calls send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileMessage

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class MyProfileMessageGABuilder : GoogleAnalyticsBuilder() {
    companion object {
        fun init(): MyProfileMessageGABuilder = MyProfileMessageGABuilder()
    }

    private val mPageType: String = "訊息中心"

    fun onMessageItemClick(messageName: String, action: String, type: String) {
        // Called before any key is put, so it cannot remove this event's name, action or type.
        removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "inbox_click"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("name", messageName);// message的名字
            putString("action", action);// message的行為
            putString("type", type);// message類型
        }
        send()
    }

    fun onMessageAllReadClick() {
        removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "inbox_read_all"
        mGoogleAnalyticsBaseModel.parameters.apply {
        }
        send()
    }

    fun onMessageAllDeleteClick() {
        removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "inbox_delete_all"
        mGoogleAnalyticsBaseModel.parameters.apply {
        }
        send()
    }
}
