/*
 * Starts the itinerary-detail and membership-check requests and holds the membership result. Each
 * response goes to a ShareCollaborationApiListener whose type number decides how it is parsed.
 * Results reach the fragment through mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class MyShareAndCollaborationFragmentViewModel(): BaseViewModel() {
    /**
     * Set by the type-2 listener from the response's "data" flag, and false until that check
     * succeeds.
     */
    var memberJoined=false

    /** Only a member of the itinerary may open the collaboration tab. */
    val isEditable: Boolean
        get() = memberJoined

    /** 行程明細 (ShareCollaborationApiListener type 0) */
    fun callGetItineraryDetail(travelId: String, travelUpdateTime: Long) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getTravelScheduleDetailAPI(travelId, travelUpdateTime),
            ShareCollaborationApiListener(this, 0)
        )
    }

    /** 檢查會員是否真的參與行程 (ShareCollaborationApiListener type 2) */
    fun callVerifyItineraryMemberJoined(travelId: String) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getVerifyMemberJoinedItineraryAPI(travelId),
            ShareCollaborationApiListener(this, 2)
        )
    }
}
