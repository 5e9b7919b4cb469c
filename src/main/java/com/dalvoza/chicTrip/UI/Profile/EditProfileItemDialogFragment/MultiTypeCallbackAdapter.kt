/*
 * Turns the outcome of a network call into an ApiMessageModel and hands it to the status listener
 * of the view model held in target, with kind choosing which view model and which fixed request
 * name is reported. Each OnApiListener entry point passes straight to a private handler, and every
 * handler switches on kind in the same way, so all three must stay in step when a kind is added.
 * The birthday callback skips this path and goes directly to the profile view.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel.InterestedChoiceViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import app.birthday.ColorChangeListener
import org.json.JSONObject

/**
 * One class plays many roles: kind picks the role and target holds the object that role works on.
 * Each method casts target to the type its role expects, so a kind paired with the wrong target
 * fails with ClassCastException.
 * This is app code that R8 merged with library callbacks (media3 renderers, window insets, menus,
 * Glide fetchers, HTML visitors …); those stay with their libraries.
 */
class MultiTypeCallbackAdapter(var target: Any?, val kind: Int) : OnApiListener<JSONObject>, ColorChangeListener {

    /**
     * Runs for onApiError, where the server answered but reported a failure. Kinds 0 and 6 pass on
     * errMsg, retryCount and the response body as text, so {"code":1} reaches the listener as the
     * string {"code":1}. The else branch sends only an empty message.
     */
    private fun onFailTask(json: Any?, errMsg: String, retryCount: Int) {
        // Any kind other than 0 or 6 falls into else, so kind 3 is handled as the
        // travel-preference request on an InterestedChoiceViewModel.
        when (kind) {
            0 -> {
                // onApiError only ever passes a JSONObject, so this cast holds for calls arriving
                // through that method.
                val data = json as JSONObject
                ((target as EditProfileItemDialogFragmentViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
                        false,
                        errMsg,
                        retryCount,
                        data.toString()
                    )
                )
            }

            6 -> {
                val data = json as JSONObject
                ((target as UploadMaterialViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_CONTRIBUTE_VIDEO",
                        false,
                        errMsg,
                        retryCount,
                        data.toString()
                    )
                )
            }

            else -> {
                json as JSONObject
                ((target as InterestedChoiceViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_MEMBER_TRAVEL_PREFER",
                        false,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Runs for onHttpError, where no response body exists, so the message carries no body text.
     * The same kind-to-view-model mapping as the other handlers applies, and the else branch again
     * drops errMsg and retryCount.
     */
    private fun onFailHttp(errMsg: String, retryCount: Int) {
        when (kind) {
            0 -> {
                ((target as EditProfileItemDialogFragmentViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
                        false,
                        errMsg,
                        retryCount
                    )
                )
            }

            6 -> {
                ((target as UploadMaterialViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_CONTRIBUTE_VIDEO",
                        false,
                        errMsg,
                        retryCount
                    )
                )
            }

            else -> {
                ((target as InterestedChoiceViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_MEMBER_TRAVEL_PREFER",
                        false,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Reports success to the listener chosen by kind. Only kind 0 reads anything from the response
     * before notifying, and retryCount is not passed on in any branch.
     */
    private fun onSuccessTask(type: Any, retryCount: Int) {
        when (kind) {
            0 -> {
                // The introduction is stored before the listener is told of success, so a listener
                // that reads dataModel already sees the new text. For the response {"data":"Hi"},
                // introduction becomes "Hi" and then the success message is sent.
                val createUpdateIntroduction =
                    JsonObjectService.getString(type as JSONObject, "data")
                (target as EditProfileItemDialogFragmentViewModel).dataModel.introduction =
                    createUpdateIntroduction
                ((target as EditProfileItemDialogFragmentViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
                        true,
                        ""
                    )
                )
            }

            6 -> {
                type as JSONObject
                ((target as UploadMaterialViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_CONTRIBUTE_VIDEO",
                        true,
                        ""
                    )
                )
            }

            else -> {
                JsonObjectService.getJsonArray(type as JSONObject, "data")
                ((target as InterestedChoiceViewModel).mApiStatusListener).onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_MEMBER_TRAVEL_PREFER",
                        true,
                        ""
                    )
                )
            }
        }

    }

    /**
     * Kind 1: the birthday picker hands the chosen date to the profile view.
     */
    override fun onValuesChanged(year: Int, month: Int, day: Int) {
        (target as EditProfileInfoView).onBirthdaySelected(year, month, day)
    }

    /**
     * Called by the API layer when a request succeeds; the response object goes to onSuccessTask
     * unchanged.
     */
    override fun onApiSuccess(json: JSONObject, retryCount: Int) {
        onSuccessTask(json, retryCount)
    }

    /**
     * Called when the server returns an error response; the body is kept so that kinds 0 and 6 can
     * forward it.
     */
    override fun onApiError(json: JSONObject, errMsg: String, retryCount: Int) {
        onFailTask(json, errMsg, retryCount)
    }

    /**
     * Called when the request fails at the HTTP level, with no JSON body to pass along.
     */
    override fun onHttpError(errMsg: String, retryCount: Int) {
        onFailHttp(errMsg, retryCount)
    }
}
