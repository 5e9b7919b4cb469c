/*
 * Reports member-page actions as analytics events on a builder whose parameters start with
 * page_type set to the page label. Every event method follows one order: set the event name, call
 * removeParams() to drop keys that other events of this class may have added, put its own keys,
 * then call send(). page_type is set once in init and is not among the removed keys, so every
 * event fired by the same builder keeps it.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class MyProfileFragmentGABuilder : GoogleAnalyticsBuilder() {

    companion object {
        fun init(): MyProfileFragmentGABuilder = MyProfileFragmentGABuilder()
    }

    private val mPageType: String = "會員頁"

    /**
     * Clears the optional keys that other methods here put, plus source_type. For example, after
     * onMemberChicTripRating(4, "nice"), a later onMemberUpgrade() on the same builder no longer
     * has ratings or note in its parameters.
     */
    private fun removeParams() {
        mGoogleAnalyticsBaseModel.parameters.apply {
            remove("points")
            remove("click")
            remove("source_type")
            remove("ratings")
            remove("note")
        }
    }

    /**
     * Runs after mPageType is initialized because its declaration comes first; moving this block
     * above the property would put null under page_type.
     */
    init {
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", mPageType);// 頁面屬性

    }

    fun onMemberEditInfo() {
        mGoogleAnalyticsBaseModel.eventName = "member_edit_info"
        removeParams()

        send()
    }

    fun onMemberHotaiPoints() {
        mGoogleAnalyticsBaseModel.eventName = "member_hotaiPoints"
        removeParams()

        send()
    }
    fun onMemberHotaiPointsHotaigo(points: Int) {
        mGoogleAnalyticsBaseModel.eventName = "member_hotaiPoints_hotaigo"
        // Must run before the put below, or the new points value would be removed before send().
        removeParams()

        mGoogleAnalyticsBaseModel.parameters.apply {
            putInt("points", points);// 點數
        }
        send()
    }
    fun onMemberHotaiPointsRecord(points: Int) {
        mGoogleAnalyticsBaseModel.eventName = "member_hotaiPoints_record"
        removeParams()

        mGoogleAnalyticsBaseModel.parameters.apply {
            putInt("points", points);// 點數
        }
        send()
    }
    fun onMemberTaxiOrder() {
        mGoogleAnalyticsBaseModel.eventName = "member_taxi_order"
        removeParams()

        send()
    }
    fun onMemberUpgrade() {
        mGoogleAnalyticsBaseModel.eventName = "member_upgrade"
        removeParams()

        send()
    }
    fun onMemberMore() {
        mGoogleAnalyticsBaseModel.eventName = "member_more"
        removeParams()

        send()
    }
    fun onMemberMoreSelect(clickType: String) {
        mGoogleAnalyticsBaseModel.eventName = "member_more_select"
        removeParams()

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", clickType);// 點下action的內容
        }
        send()
    }

    fun onMemberMoreLogout() {
        mGoogleAnalyticsBaseModel.eventName = "member_more_logout"
        removeParams()

        send()
    }

    fun onMemberChicTripRating(ratings: Int, note: String) {
        mGoogleAnalyticsBaseModel.eventName = "chicTrip_rating"
        removeParams()

        mGoogleAnalyticsBaseModel.parameters.apply {
            putInt("ratings", ratings);// 評分
            putString("note", note);// 評語
        }
        send()
    }



    fun onMemberShareSelect(clickType: String) {
        mGoogleAnalyticsBaseModel.eventName = "member_share_select"
        removeParams()

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", clickType);// 點下action的內容
        }
        send()
    }


}
