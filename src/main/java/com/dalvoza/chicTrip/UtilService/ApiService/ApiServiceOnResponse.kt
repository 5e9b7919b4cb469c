/*
 * Turns a Retrofit string response into one listener callback. The body is parsed to JSON, its
 * apiStatus integer is read, and an if/else chain over ApiStateCodeEnum codes picks exactly one
 * branch; any unmatched code falls to the generic branch. Each branch builds an ApiMessageModel,
 * posts it on FlowEventBusUnit, then switches to the main dispatcher to call the listener. Most
 * failure branches first attach request details as Crashlytics custom keys and record a non-fatal
 * exception. handleRefreshToken runs last, unless checkHotaiApiStatus has already ended the call.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Must run inside a coroutine. Each listener call is wrapped in withContext(Dispatchers.Main), so
 * the caller may be on any dispatcher, and this function resumes only after the listener returns.
 * apiType, isApiErrorReload and className are only copied into each ApiMessageModel.
 * isGeneralErrorHandlingProcessEnable is only forwarded with each bus event.
 */
internal suspend fun ApiService.handleOnResponse(
    response: Response<String>,
    call: Call<String>,
    listener: OnApiListener<JSONObject>,
    apiType: String,
    isApiErrorReload: Boolean,
    className: String,
    isGeneralErrorHandlingProcessEnable: Boolean
) {
    //遠端回應的資訊
    val jsonObject: JSONObject =
        JsonObjectService.stringToJson(response.body().toString())
    // response.body() is nullable, and Kotlin's toString() on a null body yields the text "null",
    // so the parse above gets a string either way. apiStatus is the single value that every branch
    // below is compared against.
    val apiStatus = JsonObjectService.getInt(jsonObject, "apiStatus")
    // Request body, headers, method and URL are captured for every response, successes included,
    // but only the branches that write Crashlytics keys read them. Body and headers are serialized
    // by Gson from the request objects' fields, not from the bytes sent.
    val gson = Gson()
    val paramsGsonString: String = gson.toJson(call.request().body).toString()
    val header: String = gson.toJson(call.request().headers)
    val method: String = call.request().method
    val apiUrl: String = call.request().url.toString()
    // When checkHotaiApiStatus returns true, the function exits before any branch runs. No bus
    // event is posted, no listener call is made from here, and handleRefreshToken is not reached.
    if (checkHotaiApiStatus(apiUrl, jsonObject, listener)) {
        return
    }
    // Branches are tested in order and the first equal stateCode wins. If two enum entries shared
    // a code, only the earlier branch would ever run.
    if (apiStatus == ApiStateCodeEnum.SUCCESS_STATE.stateCode) {
        // The second argument is true here and false in every other branch. The message is empty,
        // and the whole response JSON is kept as a string.
        val result = ApiMessageModel(apiType, true, "", apiStatus, jsonObject.toString(),
            isApiErrorReload = isApiErrorReload, className = className)
        // The success model is wrapped by the same onApiError event factory that every failure
        // branch uses. The model's success flag is what separates the two cases for bus
        // subscribers.
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(result,
            call.request(), isGeneralErrorHandlingProcessEnable))
        // The bus event is posted before the listener is invoked. withContext suspends until
        // notifySuccess has returned on the main thread.
        withContext(Dispatchers.Main) {
            notifySuccess(listener,
                    jsonObject,
                    apiStatus)
        }
    }  else if (apiStatus == ApiStateCodeEnum.TOKEN_VERIFICATION_FAILED_STATE.stateCode) {
        // Crashlytics attaches custom keys to reports recorded afterwards, and a later call with
        // the same key replaces the value. Each failing response therefore overwrites the previous
        // request's details just before its own recordException.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        // The non-fatal exception's message is the status in decimal, e.g. an apiStatus of 12
        // gives the message "12". The bare Throwable() is only its cause.
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        // Here the text passed on comes from a string resource, not from the server's "message"
        // field. The maintenance, 999, point and comment-report branches differ in this.
        val errorMessage = Strings.get(R.string.api_error_token)
        val apiModel = ApiMessageModel(apiType, false, errorMessage, apiStatus, jsonObject.toString(),
            isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel,
            call.request(), isGeneralErrorHandlingProcessEnable))
        // Token failure reaches the listener through the same onApiError call as every other
        // failure. Only the message and status tell it apart.
        withContext(Dispatchers.Main) {
            notifyTokenFailure(listener,
                jsonObject,
                errorMessage,
                apiStatus)
        }
    }  else if (apiStatus == ApiStateCodeEnum.SIGN_OUT_STATE.stateCode) {
        // Same six Crashlytics keys and recorded exception as the token branch, set in the same
        // order.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        // Only this resource message and the notifier name differ from the token branch.
        val errorMessage = Strings.get(R.string.api_error_sign_out)
        val apiModel = ApiMessageModel(apiType, false, errorMessage, apiStatus,
            jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel,
            call.request(), isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifySignOut(listener,
                jsonObject,
                errorMessage,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.REBIND_HOTAI_MEMBERSHIP_STATE.stateCode) {
        // The rebind branch repeats the reporting steps unchanged; its resource message is the
        // only visible difference.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        val errorMessage = Strings.get(R.string.api_error_rebind_hotai)
        val apiModel = ApiMessageModel(apiType, false, errorMessage, apiStatus,
            jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel,
            call.request(), isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyRebind(listener,
                jsonObject, errorMessage, apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.SKYSCANNER_API_ERROR_STATE.stateCode) {
        // The SKYSCANNER_API_ERROR_STATE branch has the same reporting, model, bus post and
        // listener call as the branches above.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        val errorMessage = Strings.get(R.string.api_error_skyscanner)
        val apiModel = ApiMessageModel(apiType, false, errorMessage,
            apiStatus, jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel,
            call.request(), isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifySkyscannerError(listener,
                jsonObject,
                errorMessage,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.HOTAI_MEMBERSHIP_CENTER_NOTIFICATION_REMOVE_MEMBER_STATE.stateCode) {
        // The member-removed and member-unbound branches below differ only in the string resource
        // and notifier name.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        val errorMessage = Strings.get(R.string.api_error_hotai_member_removed)
        val apiModel = ApiMessageModel(apiType, false, errorMessage,
            apiStatus, jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(),
            isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyMemberRemove(listener,
                jsonObject,
                errorMessage,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.HOTAI_MEMBERSHIP_CENTER_NOTIFICATION_UNBIND_MEMBER_STATE.stateCode) {
        // Identical in shape to the member-removed branch above, apart from the string resource
        // and notifier.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        val errorMessage = Strings.get(R.string.api_error_hotai_member_unbound)
        val apiModel = ApiMessageModel(apiType, false, errorMessage,
            apiStatus, jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(),
            isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyMemberUnbind(listener,
                jsonObject,
                errorMessage,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.SYSTEM_UNDER_MAINTENANCE_STATE.stateCode) { // 系統維護中
        // Maintenance is still reported to Crashlytics like other failures.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        // The text comes from the response's "message" field, so whatever the server sends is what
        // the listener and the bus model receive.
        val message = JsonObjectService.getString(jsonObject, "message")
        val apiModel = ApiMessageModel(apiType, false, message, apiStatus,
            jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(),
            isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyMaintenance(listener,
                jsonObject,
                message,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.HOTAL_ONE_ID_BIND_OTHER_ACCOUNT_STATE.stateCode) { // 當hotal one id已綁定其他帳號時，回應的提示
        // Same reporting as the other failures, with a resource message for the bound-elsewhere
        // case.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        val errorMessage = Strings.get(R.string.api_error_hotai_one_id_bound)
        val apiModel = ApiMessageModel(apiType, false, errorMessage, apiStatus,
            jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(),
            isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyOneIdBindOtherAccount(listener,
                jsonObject,
                errorMessage,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.HOTAI_POINT_ERROR.stateCode) {
        // No Crashlytics report is written here or in the comment-report branch. The body is
        // parsed again from the same response string, and the result is used for the message, the
        // model and the listener.
        val jsonObjectResponse: JSONObject =
                JsonObjectService.stringToJson(response.body().toString())
        // The message is taken from the server's "message" field, not from a resource.
        val message = JsonObjectService.getString(jsonObjectResponse, "message")
        val apiModel = ApiMessageModel(apiType, false, message, apiStatus,
            jsonObjectResponse.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel,
            call.request(), isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyPointError(listener,
                jsonObjectResponse,
                message,
                apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.COMMENT_HAS_BEEN_REPORTED.stateCode) { // 評價已被舉報
        // Same shape as the point-error branch: re-parsed body, server message, no Crashlytics
        // report.
        val jsonObjectResponse: JSONObject =
                JsonObjectService.stringToJson(response.body().toString())
        val message = JsonObjectService.getString(jsonObjectResponse, "message")
        val apiModel = ApiMessageModel(apiType, false, message, apiStatus, jsonObjectResponse.toString(),
            isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(), isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyCommentReported(listener, jsonObjectResponse, message, apiStatus)
        }
    } else if (apiStatus == ApiStateCodeEnum.ERROR_999.stateCode) {
        // Error 999 is reported to Crashlytics like the resource-message branches. Its text,
        // however, comes from the server's "message" field.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        val message = JsonObjectService.getString(jsonObject, "message")
        val apiModel = ApiMessageModel(apiType, false, message, apiStatus,
            jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(), isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyError999(listener,
                jsonObject, message, apiStatus)
        }
    } else {
        // Any status not matched above lands here, so new server codes are still reported and
        // still reach the listener as an error.
        Firebase.crashlytics.setCustomKey("parameters", paramsGsonString)
        Firebase.crashlytics.setCustomKey("header", header.toString())
        Firebase.crashlytics.setCustomKey("result", jsonObject.toString())
        Firebase.crashlytics.setCustomKey("localResult", "")
        Firebase.crashlytics.setCustomKey("method", method)
        Firebase.crashlytics.setCustomKey("apiUrl", apiUrl)
        Firebase.crashlytics.recordException(Exception(apiStatus.toString(), Throwable()))
        // A generic resource message is used because no specific case applies.
        val errorMessage = Strings.get(R.string.api_error_generic)
        val apiModel = ApiMessageModel(apiType, false, errorMessage,
            apiStatus, jsonObject.toString(), isApiErrorReload = isApiErrorReload, className = className)
        FlowEventBusUnit.post(ApiListenerFlowEvent.onApiError(apiModel, call.request(),
            isGeneralErrorHandlingProcessEnable))
        withContext(Dispatchers.Main) {
            notifyGeneralError(listener,
                jsonObject, errorMessage, apiStatus)
        }
    }

    // Runs after whichever branch handled the status, success included. Because each withContext
    // suspends until its block finishes, it runs only after the listener callback has returned.
    // Only the early return after checkHotaiApiStatus skips it.
    handleRefreshToken()
}

// The listener calls each branch above makes: success goes to onApiSuccess, every other status to
// onApiError with the branch's message (the bodies of the ApiErrorNotifier classes).
private fun notifySuccess(listener: OnApiListener<JSONObject>, data: JSONObject, status: Int) =
    listener.onApiSuccess(data, status)

/**
 * Every failure branch ends here. The listener receives the parsed response, the branch's message
 * and the raw apiStatus, so a listener that reacts per case has to compare the status itself.
 */
private fun notifyApiError(listener: OnApiListener<JSONObject>, data: JSONObject, message: String, status: Int) =
    listener.onApiError(data, message, status)

/**
 * Each alias is a function reference to notifyApiError with the same four parameters, invoked with
 * normal call syntax. They differ only in name, which labels the branch that uses them. Repointing
 * one alias changes only that branch's listener call.
 */
private val notifyTokenFailure = ::notifyApiError
private val notifySignOut = ::notifyApiError
private val notifyRebind = ::notifyApiError
private val notifySkyscannerError = ::notifyApiError
private val notifyMemberRemove = ::notifyApiError
private val notifyMemberUnbind = ::notifyApiError
private val notifyMaintenance = ::notifyApiError
private val notifyOneIdBindOtherAccount = ::notifyApiError
/**
 * notifyPointError here, and notifyCommentReported next, receive the re-parsed jsonObjectResponse
 * rather than jsonObject.
 */
private val notifyPointError = ::notifyApiError
private val notifyCommentReported = ::notifyApiError
private val notifyError999 = ::notifyApiError
/**
 * notifyGeneralError serves the final else branch. It is therefore the listener path for every
 * status without a branch of its own.
 */
private val notifyGeneralError = ::notifyApiError
