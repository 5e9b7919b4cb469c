/*
 * Holds the state of the fan and tracking list screen and starts its follow, unfollow and
 * member-centre requests. Each request gets its call from AppClientManager and hands it to
 * ApiService together with a listener that holds this view model. Results come back either through
 * mApiStatusListener or through the view model's own success handlers.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao

import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import com.dalvoza.chicTrip.UtilService.ApiService.ApiService

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories

import app.fan.FanAndTrackingObject

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import profile.ProfileInfoDataObject

class FanAndTrackingDialogFragmentViewModel : BaseViewModel() {
    /**
     * Read by the scroll listener, which skips loading more members while this is true.
     */
    var isLoading = false
    var isOwnProfile = false
    var dataModel: FanAndTrackingModel = FanAndTrackingModel()
    var userInfo: ProfileInfoDataObject = ProfileInfoDataObject()
    /**
     * Page counter for the member list; the scroll listener asks for more only when it is above 1.
     */
    var pageNumber = 1
    val followList: ArrayList<FanAndTrackingObject> = ArrayList()

    /** Follows a member from the list; the result is reported as POST_FOLLOW_MEMBER. */
    fun postFollowMember(memberId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).postFollowMemberAPI(memberId)
        ApiService().httpResponseData(call, FollowApiListener(this, 3))
    }

    /** Stops following a member from the list; the result is reported as DELETE_CANCEL_FOLLOW_MEMBER. */
    fun deleteUserFollow(memberId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).deleteCancelFollowMemberAPI(memberId)
        ApiService().httpResponseData(call, FollowApiListener(this, 2))
    }

    /** Member-centre counts of the profile the list belongs to (GET_MEMBER_CENTER_INFO). */
    fun getMemberCenterInfo(memberId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .getMemberCenterInfoAPI(memberId, TravelBookDao(mRealm).getTravelBookCount())
        ApiService().httpResponseData(call, MemberCenterApiListener(this, memberId))
    }
}
