/*
 * Receives the results of the browse-profile API calls and turns each one into view-model updates
 * or status messages. It also opens Android share sheets for a member's link or QR image. One
 * instance serves one request, and apiKind, fixed at construction, picks the branch in every
 * callback, so a kind-3 listener only ever reports GET_MEMBER_CENTER_INFO. The owner must be the
 * BrowseProfileDialogFragmentViewModel for the three API callbacks and the
 * BrowseProfileDialogFragment for the two share methods; any other owner makes the cast throw
 * ClassCastException. Every failure path reports to the view model's mApiStatusListener with
 * success false.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.share.ShareAccountHelper
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

// apiKind: 0 cancel follow, 1 follow, 2 member link, 3 member center info,
// 4 film list, 5 photo list, any other value member QR code
internal class BrowseProfileApiListener(
    val owner: Any,
    val apiKind: Int
) : OnApiListener<JSONObject>, ShareAccountHelper {

    /**
     * Sends the member's link text through a plain-text ACTION_SEND chooser with no title; the
     * text is read from shareLink.memberContext when this runs, so it must already be filled in.
     */
    override fun shareMemberContext() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val fragment = owner as BrowseProfileDialogFragment
        intent.putExtra(Intent.EXTRA_TEXT, fragment.viewModel.shareLink.memberContext)
        intent.type = "text/plain"
        fragment.startActivity(Intent.createChooser(intent, null))
    }

    override fun shareQrImage(uri: Uri?) {
        // With no image URI no chooser is shown at all, rather than sharing the text alone.
        if (uri == null) return
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val fragment = owner as BrowseProfileDialogFragment
        intent.putExtra(Intent.EXTRA_TEXT, fragment.viewModel.shareLink.memberQrContext)
        // The image goes as EXTRA_STREAM next to the QR text, and the same QR text also serves as
        // the chooser title.
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/png"
        fragment.startActivity(
            Intent.createChooser(
                intent,
                fragment.viewModel.shareLink.memberQrContext
            )
        )
    }

    /**
     * Kinds 0 to 5 hand the work to suspend handlers started in viewModelScope, so this returns
     * before they finish, and their work is cancelled if the view model is cleared; only the
     * QR-code kind is handled inline.
     */
    override fun onApiSuccess(response: JSONObject, status: Int) {
        when (apiKind) {
            5 -> {
                val data = response as JSONObject
                // The view model's mediaType is not consulted here; the kind given at construction
                // alone decides whether the photo or the film handler runs.
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.viewModelScope.launch {
                    memberPhotoListOnApiSuccess(viewModel, data)
                }
            }

            4 -> {
                val data = response as JSONObject
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.viewModelScope.launch {
                    memberFilmListOnApiSuccess(viewModel, data)
                }
            }

            3 -> {
                val data = response as JSONObject
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.viewModelScope.launch {
                    memberCenterInfoOnApiSuccess(viewModel, data)
                }
            }

            2 -> {
                val data = response as JSONObject
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.viewModelScope.launch {
                    getMemberLinkOnApiSuccess(viewModel, data)
                }
            }

            1 -> {
                // Follow and unfollow need nothing from the response body, so their handlers get
                // only the view model.
                response as JSONObject
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.viewModelScope.launch {
                    followMemberOnApiSuccess(viewModel)
                }
            }

            0 -> {
                response as JSONObject
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.viewModelScope.launch {
                    cancelFollowMemberOnApiSuccess(viewModel)
                }
            }

            else -> {
                // Any kind outside 0 to 5 lands here, for example the 6 that getMemberQrcodeAPI
                // passes. Content and link are read from the nested data object and stored in
                // shareLink before the success status goes out, so a listener reacting to
                // GET_SHARE_GET_MEMBER_QRCODE can already read them.
                val json = response as JSONObject
                val data = JsonObjectService.getJsonObject(json, "data")
                val content = JsonObjectService.getString(data, "content")
                val link = JsonObjectService.getString(data, "link")
                val viewModel = owner as BrowseProfileDialogFragmentViewModel
                viewModel.shareLink.memberQrContext = content
                viewModel.shareLink.qrLink = link
                // Success is reported with an empty message and no status argument.
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_MEMBER_QRCODE",
                        true,
                        ""
                    )
                )
            }
        }
    }

    /**
     * An HTTP failure arrives without a JSON body, so each kind just maps to its status key and
     * passes on the message and HTTP status.
     */
    override fun onHttpError(message: String, status: Int) {
        when (apiKind) {
            5 ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_PHOTO_LIST", false, message, status
                    )
                )

            4 ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_FILM_LIST", false, message, status
                    )
                )

            3 ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_CENTER_INFO", false, message, status
                    )
                )

            2 ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_MEMBER_LINK",
                        false,
                        message,
                        status
                    )
                )

            1 ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel("POST_FOLLOW_MEMBER", false, message, status)
                )

            0 ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel("DELETE_CANCEL_FOLLOW_MEMBER", false, message, status)
                )

            else ->
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_MEMBER_QRCODE", false, message, status
                    )
                )
        }
    }

    /**
     * A failure that comes with a JSON response reports the same keys as onHttpError, and for
     * kinds 0, 1, 3, 4 and 5 it also passes the whole response as a string in the fifth argument;
     * kind 2 and the QR-code branch send only the message and status.
     */
    override fun onApiError(response: JSONObject, message: String, status: Int) {
        when (apiKind) {
            5 -> {
                val json = response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_PHOTO_LIST", false,
                        message, status, json.toString()
                    )
                )
            }

            4 -> {
                val json = response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_FILM_LIST", false,
                        message, status, json.toString()
                    )
                )
            }

            3 -> {
                val json = response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_CENTER_INFO", false,
                        message, status, json.toString()
                    )
                )
            }

            2 -> {
                response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_MEMBER_LINK", false, message, status
                    )
                )
            }

            1 -> {
                val json = response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_FOLLOW_MEMBER", false,
                        message, status, json.toString()
                    )
                )
            }

            0 -> {
                val json = response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_CANCEL_FOLLOW_MEMBER",
                        false,
                        message,
                        status,
                        json.toString()
                    )
                )
            }

            else -> {
                // The cast only checks the type here; the body is left out of the status message.
                response as JSONObject
                (owner as BrowseProfileDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_SHARE_GET_MEMBER_QRCODE", false,
                        message, status
                    )
                )
            }
        }
    }
}
