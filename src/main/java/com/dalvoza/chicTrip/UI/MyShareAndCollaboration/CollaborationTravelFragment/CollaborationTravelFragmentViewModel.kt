package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationDataModel
import com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleInviteCoEditDialogFragment.CollaborationApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelSchedulePermissionUpdateRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/** 共編管理: 行程的擁有者、分享連結與共編成員 */
class CollaborationTravelFragmentViewModel : BaseViewModel() {

    /** Header row, item-header row, owner, then co-editors; replaced whole by each member fetch. */
    var collaborationData = CollaborationDataModel()

    /** Carries the CollaborationTravelFragmentReloadEnum type to apply once the link has arrived. */
    val shareLinkEvent = MutableLiveData<Event<String>>()

    /** 取得協作成員 (CollaborationApiListener kind 0) */
    fun fetchGetTravelScheduleCollaborationsAPI(request: GetTravelScheduleCollaborationsRequest) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .getTravelScheduleCollaborationsAPI(request.travelScheduleId),
            CollaborationApiListener(this, 0)
        )
    }

    /** 取得分享和協作連結 for the given permission (CollaborationApiListener kind 1) */
    fun fetchShareGetCollaborationLinkAPI(travelScheduleId: String, permission: String) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .getCollaborationLinkAPI(travelScheduleId, permission),
            CollaborationApiListener(this, 1)
        )
    }

    /** 更新成員權限; the screen has already updated its row, so the reply is only logged. */
    fun fetchPutUpdateCollaborationAPI(request: PutTravelSchedulePermissionUpdateRequest) {
        LogEventApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .putTravelSchedulePermissionUpdateAPI(request.travelScheduleId, request.memberId, request.permission)
        )
    }
}
