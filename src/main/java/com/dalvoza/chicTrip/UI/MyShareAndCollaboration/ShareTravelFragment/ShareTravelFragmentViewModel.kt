/*
 * Fetches the share link and the itinerary text from the server and posts the email share. It
 * keeps the results in shareTravelData and reports each outcome as an ApiMessageModel tagged with
 * an API type string. Every call goes through ShareApiListener, which stores data before it emits,
 * so the success message can be followed by reads of shareTravelData. The share actions read
 * shareLinkByContent and shareTextByContent, and the QR observer reads shareDeepLink.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.ShareTravelDataModel.ShareTravelDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleShareLinkRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleShareTextFileRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleShareEmailRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import org.json.JSONObject

class ShareTravelFragmentViewModel : BaseViewModel() {

    //LiveData
    val liveData = MutableLiveData<Event<Boolean>>()

    //分享行程的資料
    val shareTravelData = ShareTravelDataModel()

    /** 行程分享連結: the shared text, the deep link and whether the member rating follows a share. */
    fun getTravelScheduleShareLinkAPI(request: GetTravelScheduleShareLinkRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).getTravelScheduleShareLinkAPI(request.travelScheduleId)
        // From the nested data object, content feeds the link share and preview actions, link
        // feeds the QR code, and isShowMemberRating is kept as a flag.
        ApiService().httpResponseData(call, ShareApiListener("GET_TRAVEL_SCHEDULE_SHARE_LINK") { json ->
            val data = JsonObjectService.getJsonObject(json, "data")
            shareTravelData.shareLinkByContent = JsonObjectService.getString(data, "content")
            shareTravelData.shareDeepLink = JsonObjectService.getString(data, "link")
            shareTravelData.isShowMemberRating = JsonObjectService.getBool(data, "isShowMemberRating")
        })
    }

    /** 行程文字檔: the itinerary as text, shared as a file. */
    fun getTravelScheduleShareTextFileAPI(request: GetTravelScheduleShareTextFileRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).getTravelScheduleShareTextFileAPI(request.travelScheduleId)
        // Here the text is the top-level data string itself, and while it stays empty both text
        // share actions return without doing anything.
        ApiService().httpResponseData(call, ShareApiListener("GET_TRAVEL_SCHEDULE_SHARE_TEXT_FILE") { json ->
            shareTravelData.shareTextByContent = JsonObjectService.getString(json, "data")
        })
    }

    /** 行程分享到 email: the server mails the itinerary to the given address. */
    fun postTravelScheduleShareEmail(request: PostTravelScheduleShareEmailRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).postTravelScheduleShareEmailAPI(request.travelScheduleId, request.email)
        // Nothing is stored for the email post; only the success or error message is emitted.
        ApiService().httpResponseData(call, ShareApiListener("POST_TRAVEL_SCHEDULE_SHARE_EMAIL") { })
    }

    // Keeps the response in shareTravelData, then reports apiType on the message flow
    private inner class ShareApiListener(
        private val apiType: String,
        private val keep: (JSONObject) -> Unit
    ) : OnApiListener<JSONObject> {
        /**
         * keep runs before the message is emitted, so the stored fields are already set when the
         * success message is handled.
         */
        override fun onApiSuccess(data: JSONObject, responsecode: Int) {
            keep(data)
            emitApiMessage(ApiMessageModel(apiType, true, ""))
        }

        override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
            // Unlike onHttpError, this message also carries the response code and the response
            // body as a string.
            emitApiMessage(ApiMessageModel(apiType, false, message, responsecode, data.toString()))
        }

        override fun onHttpError(message: String, responsecode: Int) {
            emitApiMessage(ApiMessageModel(apiType, false, message, responsecode))
        }
    }

} //End of  class ShareTravelFragmentViewModel : BaseViewModel() {
