/*
 * Handles replies for several profile requests and opens share sheets for that profile. The type
 * number given at construction picks the request: 0 is unfollow, 1 follow, 2 member link, 3 film
 * list, 4 photo list, and any other value is the QR code data. The API callbacks need obj to be
 * the view model, while the share methods cast it to the fragment, so one instance can serve only
 * one of those roles. Success mostly defers to view model handlers in its coroutine scope, and
 * failures go to the status listener tagged with the request's name.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.share.ShareAccountHelper
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class OtherProfileDialogFragmentListener(val obj: Any, val type: Int) : OnApiListener<JSONObject>, ShareAccountHelper {
    override fun onApiSuccess(data: JSONObject, apiTaskID: Int) {
        val result = data as JSONObject
        when(type){
            0 -> (obj as OtherProfileDialogFragmentViewModel).viewModelScope.launch { (obj as OtherProfileDialogFragmentViewModel).onCancelFollowMemberApiSuccess() }
            1 -> (obj as OtherProfileDialogFragmentViewModel).viewModelScope.launch { (obj as OtherProfileDialogFragmentViewModel).onFollowMemberApiSuccess() }
            2 -> (obj as OtherProfileDialogFragmentViewModel).viewModelScope.launch { (obj as OtherProfileDialogFragmentViewModel).onGetMemberLinkApiSuccess(result) }
            3 -> (obj as OtherProfileDialogFragmentViewModel).viewModelScope.launch { (obj as OtherProfileDialogFragmentViewModel).onMemberFilmListApiSuccess(result) }
            4 -> (obj as OtherProfileDialogFragmentViewModel).viewModelScope.launch { (obj as OtherProfileDialogFragmentViewModel).onMemberPhotoListApiSuccess(result) }
            else -> {
                // The else branch fills the share data directly rather than through a view model
                // method. It reads content, link and isShowMemberRating from the nested data
                // object, then reports success with no task ID.
                val dataJsonObject = JsonObjectService.getJsonObject(result, "data")

                val content = JsonObjectService.getString(dataJsonObject, "content")
                val link = JsonObjectService.getString(dataJsonObject, "link")
                val isShowMemberRating = JsonObjectService.getBool(dataJsonObject, "isShowMemberRating")
                (obj as OtherProfileDialogFragmentViewModel).shareLinkData.memberQrContext = content
                // After the explicit cast on the line above, obj is a stable val, so smart casting
                // lets it be used as the view model without repeating the cast.
                obj.shareLinkData.qrLink = link
                obj.shareLinkData.isShowMemberRating = isShowMemberRating
                (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_SHARE_GET_MEMBER_QRCODE", true, ""))
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, apiTaskID: Int) {
        val result = data as JSONObject
        when(type){
            0 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("DELETE_CANCEL_FOLLOW_MEMBER", false, message, apiTaskID, result.toString()))
            1 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("POST_FOLLOW_MEMBER", false, message, apiTaskID, result.toString()))
            // The member link error, like the QR code one, leaves out the response body, unlike
            // the other types.
            2 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_SHARE_GET_MEMBER_LINK", false, message, apiTaskID))
            3 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_FILM_LIST", false, message, apiTaskID, result.toString()))
            4 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_PHOTO_LIST", false, message, apiTaskID, result.toString()))
            else -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_SHARE_GET_MEMBER_QRCODE", false, message, apiTaskID))
        }
    }

    /**
     * HTTP errors have no response body, so every branch sends only the message and task ID.
     */
    override fun onHttpError(message: String, apiTaskID: Int) {
        when(type){
            0 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("DELETE_CANCEL_FOLLOW_MEMBER", false, message, apiTaskID))
            1 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("POST_FOLLOW_MEMBER", false, message, apiTaskID))
            2 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_SHARE_GET_MEMBER_LINK", false, message, apiTaskID))
            3 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_FILM_LIST", false, message, apiTaskID))
            4 -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_PHOTO_LIST", false, message, apiTaskID))
            else -> (obj as OtherProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_SHARE_GET_MEMBER_QRCODE", false, message, apiTaskID))
        }
    }

    /**
     * Shares the member's context text as plain text through the system chooser, launched by the
     * fragment's result launcher, then reports the choice to gaBuilder when it is not null.
     */
    override fun shareMemberContext() {
        val send = Intent()
        send.action = Intent.ACTION_SEND
        send.putExtra(Intent.EXTRA_TEXT, (obj as OtherProfileDialogFragment).viewModel.shareLinkData.memberContext)
        send.type = "text/plain"
        val shareIntent = Intent.createChooser(send,null)
        obj.shareResultLauncher.launch(shareIntent)

        obj.gaBuilder?.onProfileShareSelect("個人檔案")
    }

    /**
     * Shares the QR image at streamUrl as a PNG with the QR context text, which also serves as the
     * chooser title; a null URI returns before any intent is built or reported.
     */
    override fun shareQrImage(streamUrl: Uri?) {
        if(streamUrl == null) return
        val send = Intent()
        send.action = Intent.ACTION_SEND
        send.putExtra(Intent.EXTRA_TEXT, (obj as OtherProfileDialogFragment).viewModel.shareLinkData.memberQrContext)
        send.putExtra(Intent.EXTRA_STREAM, streamUrl!!)
        send.type = "image/png"
        val shareIntent = Intent.createChooser(send, (obj as OtherProfileDialogFragment).viewModel.shareLinkData.memberQrContext)
        obj.shareResultLauncher.launch(shareIntent)

        obj.gaBuilder?.onProfileShareSelect("QRcode")
    }
}
