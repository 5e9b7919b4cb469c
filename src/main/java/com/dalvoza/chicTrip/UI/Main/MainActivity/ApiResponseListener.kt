/*
 * Routes the result of one MainActivity API request back into MainActivityViewModel, choosing the
 * path by the integer type fixed at construction. Successful responses for types 0 to 4 go to the
 * matching view model method inside a coroutine on viewModelScope, so that work stops if the view
 * model is cleared. Every failure, whether an API-level error or an HTTP error, is reported
 * through mApiStatusListener as an ApiMessageModel flagged false, with a request tag, the message
 * and the code. Type 3 failures also call dataRepository with false. Callers such as
 * SplashAnimatorListener build a fresh instance for each request.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shared callback for the MainActivity API calls; [type] selects the request:
 * 0 config, 1 hash one id, 2 member travel prefer, 3 YOXI polling job,
 * 4 refresh token, anything else token authorize.
 */
class ApiResponseListener(
    val viewModel: MainActivityViewModel,
    val type: Int
) : OnApiListener<JSONObject> {

    /**
     * Types 0 to 4 pass the response JSON untouched to the view model. Any other type, such as the
     * 5 used for the authorize call, ignores the body and reports GET_TOKEN_AUTHORIZE success with
     * an empty message and without passing the code.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (type) {
            0 -> viewModel.viewModelScope.launch { viewModel.getConfigApiSuccess(data) }

            1 -> viewModel.viewModelScope.launch { viewModel.getHashOneIdApiSuccess(data) }
            2 -> viewModel.viewModelScope.launch { viewModel.getMemberTravelPreferProcessApiSuccess(data) }
            3 -> viewModel.viewModelScope.launch { viewModel.getYoixPollingJobApiSuccess(data) }
            4 -> viewModel.viewModelScope.launch { viewModel.postRefreshTokenApiSuccess(data) }
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_TOKEN_AUTHORIZE",
                    true,
                    ""
                )
            )
        }
    }

    /**
     * API-level errors carry a response body, but it is not used here. Only the message and code
     * reach the status listener, under the same tag that onHttpError uses for each type.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (type) {
            0 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_CONFIG",
                    false,
                    message,
                    code
                )
            )

            1 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_HASH_ONE_ID",
                    false,
                    message,
                    code
                )
            )

            2 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_MEMBER_TRAVEL_PREFER_GET_PROCESS",
                    false,
                    message,
                    code
                )
            )

            3 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_YOXI_POLLING_JOB",
                        false,
                        message,
                        code
                    )
                )
                // Polling job failures also call dataRepository with false, besides sending the
                // status message. If dataRepository is null, this step is skipped.
                viewModel.dataRepository?.invoke(false)

            }

            4 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_REFRESH_TOKEN",
                    false,
                    message,
                    code
                )
            )

            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_TOKEN_AUTHORIZE",
                    false,
                    message,
                    code
                )
            )
        }
    }

    /**
     * Transport or HTTP failures have no JSON body. The mapping from type to tag matches
     * onApiError exactly, so a status listener cannot tell the two failure kinds apart by tag
     * alone.
     */
    override fun onHttpError(message: String, code: Int) {

        when (type) {
            0 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_CONFIG",
                    false,
                    message,
                    code,
                )
            )

            1 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_HASH_ONE_ID",
                    false,
                    message,
                    code,
                )
            )

            2 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_MEMBER_TRAVEL_PREFER_GET_PROCESS",
                    false,
                    message,
                    code,
                )
            )
            3 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_YOXI_POLLING_JOB",
                        false,
                        message,
                        code,
                    )
                )
                // Kept in step with the type 3 branch of onApiError, so the repository callback
                // fires with false on both failure paths.
                viewModel.dataRepository?.invoke(false)

            }

            4 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_REFRESH_TOKEN",
                    false,
                    message,
                    code,
                )
            )

            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_TOKEN_AUTHORIZE",
                    false,
                    message,
                    code,
                )
            )
        }
    }
}
