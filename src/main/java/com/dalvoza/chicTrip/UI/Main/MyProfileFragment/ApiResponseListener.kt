/*
 * Routes the results of the profile screen's API calls back into MyProfileFragmentViewModel,
 * picking the handling from the apiType number fixed at construction. Callers create one listener
 * per request and pass it to ApiService.httpResponseData together with the call. On success, types
 * 0 to 6 run the view model's matching on…ApiSuccess handler in a coroutine on viewModelScope.
 * Every failure, and a success of any other type, becomes an ApiMessageModel tagged with the
 * request's name and sent to mApiStatusListener. For example, type 6 from
 * getUpdateMemberCenterInfo reports as GET_UPDATE_MEMBER_CENTER_INFO, and type 7 from the profile
 * link save falls into the else branches as PUT_UPDATE_MEMBER_INFO.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.lifecycle.viewModelScope

/**
 * The three when blocks below all match apiType the same way: 0 to 6 each map to one named request
 * and any other value maps to PUT_UPDATE_MEMBER_INFO, so adding a request type needs a branch in
 * all three.
 */
class ApiResponseListener(private val model: MyProfileFragmentViewModel, private val apiType: Int) : OnApiListener<JSONObject> {
    /**
     * An error reply that carries a JSON body reports the tag, false, the error text and the
     * status code; types 2 and above also attach the body as a string, while types 0 and 1 leave
     * it off.
     */
    override fun onApiError(msgCode: JSONObject, error: String, statusCode: Int) {
        when (apiType) {
            0 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_PLAYLIST_LIST",
                    false,
                    error,
                    statusCode
                )
            )

            1 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_GET_SHARE_PLAY_LIST_DEEP_LINK",
                    false,
                    error,
                    statusCode
                )
            )

            2 -> {
                // Here msgCode is the error body as a JSONObject, not a numeric code, and its
                // toString() becomes the extra ApiMessageModel field.
                val data: JSONObject = msgCode
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_CENTER_INFO",
                        false,
                        error, statusCode, data.toString()
                    )
                )
            }

            3 -> {
                val data: JSONObject = msgCode
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_FILM_LIST",
                        false,
                        error, statusCode, data.toString()
                    )
                )
            }

            4 -> {
                val data: JSONObject = msgCode
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_MEMBER_PHOTO_LIST",
                        false,
                        error, statusCode, data.toString()
                    )
                )
            }

            5 -> {
                val data: JSONObject = msgCode
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_HOTAI_MEMBER_HOTAI_POINT",
                        false,
                        error, statusCode, data.toString()
                    )
                )
            }

            6 -> {
                val data: JSONObject = msgCode
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_UPDATE_MEMBER_CENTER_INFO",
                        false,
                        error, statusCode, data.toString()
                    )
                )
            }

            else -> {
                // Reached for type 7 from the link save and for any number outside 0 to 6.
                val data: JSONObject = msgCode
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "PUT_UPDATE_MEMBER_INFO",
                        false,
                        error, statusCode, data.toString()
                    )
                )
            }
        }

    }

    /**
     * For types 0 to 6 the response JSON goes unchanged to the view model's handler, inside a
     * coroutine on model.viewModelScope, so the work is cancelled when the view model is cleared.
     */
    override fun onApiSuccess(data: JSONObject, msgCode: Int) {

        when (apiType) {
            0 -> {
                model.viewModelScope.launch {
                    try {
                        model.onPlayListListApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                model.viewModelScope.launch {
                    try {
                        model.onSharePlayListApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                model.viewModelScope.launch {
                    try {
                        model.onMemberCenterInfoApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                model.viewModelScope.launch {
                    try {
                        model.onMemberFilmListApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            4 -> {
                model.viewModelScope.launch {
                    try {
                        model.onMemberPhotoListApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            5 -> {
                // Only this branch names Dispatchers.Main; the other branches use viewModelScope's
                // default dispatcher, which on Android is Dispatchers.Main.immediate.
                model.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        model.onMyHotaiPointApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            6 -> {
                model.viewModelScope.launch {
                    try {
                        model.onUpdateMemberCenterInfoApiSuccess(data)
                    } catch (e: UninitializedPropertyAccessException) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // A successful member info update reports at once, with no coroutine and no parsed
                // data: only the tag, true and an empty message.
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "PUT_UPDATE_MEMBER_INFO",
                        true, ""
                    )
                )
            }
        }

    }

    /**
     * A transport or HTTP failure uses the same tags as onApiError, but no response body is
     * attached for any type.
     */
    override fun onHttpError(error: String, statusCode: Int) {

        when (apiType) {
            0 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_PLAYLIST_LIST",
                    false,
                    error,
                    statusCode
                )
            )

            1 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_GET_SHARE_PLAY_LIST_DEEP_LINK",
                    false,
                    error,
                    statusCode
                )
            )

            2 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_MEMBER_CENTER_INFO",
                    false,
                    error,
                    statusCode
                )
            )

            3 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_MEMBER_FILM_LIST",
                    false,
                    error,
                    statusCode
                )
            )

            4 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_MEMBER_PHOTO_LIST",
                    false,
                    error,
                    statusCode
                )
            )

            5 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_HOTAI_MEMBER_HOTAI_POINT",
                    false,
                    error,
                    statusCode
                )
            )

            6 -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_UPDATE_MEMBER_CENTER_INFO",
                    false,
                    error,
                    statusCode
                )
            )

            else -> model.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "PUT_UPDATE_MEMBER_INFO",
                    false,
                    error,
                    statusCode
                )
            )
        }
    }
}
