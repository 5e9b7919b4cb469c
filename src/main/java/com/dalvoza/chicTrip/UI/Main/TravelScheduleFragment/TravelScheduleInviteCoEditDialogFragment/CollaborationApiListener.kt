/*
 * Turns the result of one collaboration request into ViewModel state and a status message, with
 * kind choosing the request: 0 loads the member data, and any other value loads the share text and
 * link. Each of the three callbacks reports to viewModel.mApiStatusListener under a fixed key per
 * kind. Success is reported as true, and failure as false with the message and reqType.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleInviteCoEditDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationDataModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** 取得共編 管理資料 kind: 0-協作成員, 其他-分享和協作連結 ApiListener */
class CollaborationApiListener(val viewModel: CollaborationTravelFragmentViewModel,
                               val kind: Int):
    OnApiListener<JSONObject> {
    /**
     * For kind 0, success parses off the main thread and then reports; other kinds parse and
     * report synchronously on the calling thread.
     */
    override fun onApiSuccess(result: JSONObject, reqType: Int) {
        fun apiSuccess(result: Any) {
            result as JSONObject
            when (kind) {
                0 -> {
                    // viewModelScope resumes on the main dispatcher, so the status callback runs
                    // there only after the IO block has finished, and cancelling the scope skips
                    // both.
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            // Empties the list inside the current data object before that object
                            // is replaced, so anything still holding the old object sees no
                            // members.
                            viewModel.collaborationData.collaborationMemberList.clear()
                            val dataJson = JsonObjectService.getJsonObject(result, "data")
                            val collaborationData = CollaborationDataModel().setJsonToModel(dataJson)
                            // Replaces the whole object instead of merging, so values kept only in
                            // the old object are carried over only if setJsonToModel sets them.
                            viewModel.collaborationData = collaborationData
                        }
                        viewModel.mApiStatusListener.onApiStatus(
                            ApiMessageModel(
                                "GET_TRAVEL_SCHEDULE_COLLABORATIONS", true, ""
                            )
                        )
                    }
                }
                else -> {
                    result as JSONObject
                    val dataJson = JsonObjectService.getJsonObject(result, "data")
                    // Writes into the existing data object, so loaded members stay; the text comes
                    // from "content" and the URL from "link" inside "data".
                    viewModel.collaborationData.shareDeepLinkText = JsonObjectService.getString(dataJson, "content")
                    viewModel.collaborationData.shareDeepLinkUrl = JsonObjectService.getString(dataJson, "link")
                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_SHARE_GET_COLLABORATIONLINK", true, ""
                        )
                    )
                }
            }
        }
        return apiSuccess(result)
    }
    override fun onApiError(result: JSONObject, msg:String, reqType: Int) {
        fun apiError(result: Any, msg:String, reqType: Int) {
            when (kind) {
                0 -> {
                    result as JSONObject
                    // Only this branch also passes result.toString(), handing the raw error body
                    // to the status listener.
                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_TRAVEL_SCHEDULE_COLLABORATIONS",
                            false,
                            msg,
                            reqType,
                            result.toString())
                    )
                }
                else -> {
                    result as JSONObject
                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_SHARE_GET_COLLABORATIONLINK", false, msg, reqType
                        )
                    )
                }
            }
        }
        return apiError(result, msg, reqType)
    }
    override fun onHttpError(msg:String, reqType: Int) {
        fun httpError(msg:String, reqType: Int) {
            when (kind) {
                0 -> {
                    // A transport failure has no response body, so only the message and reqType
                    // are sent.
                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_TRAVEL_SCHEDULE_COLLABORATIONS", false, msg, reqType
                        )
                    )
                }
                else -> {
                    viewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            "GET_SHARE_GET_COLLABORATIONLINK", false, msg, reqType
                        )
                    )
                }
            }
        }
        return httpError(msg, reqType)
    }
}
