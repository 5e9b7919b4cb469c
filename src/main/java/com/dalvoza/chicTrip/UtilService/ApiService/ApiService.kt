/*
 * Wraps Retrofit String calls so that replies and most transport failures are parsed into a
 * JSONObject, posted on FlowEventBusUnit and passed to an OnApiListener on the main thread; it
 * also keeps the stored login token fresh. Enqueued callbacks launch work on the application-wide
 * coroutine scope on IO. Successful replies go to handleOnResponse, while non-2xx replies and
 * network failures build an ApiMessageModel, post an onApiError event, then call the listener.
 * handleRefreshToken reads login state and deadlines from MyProfileDao over a lazily opened Realm,
 * moves the deadline forward before calling the refresh endpoint, and restores the old deadline if
 * that call fails.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import dagger.hilt.android.EntryPointAccessors

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRefreshTokenRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.StringsService.Strings

import inject.ApplicationScopeEntryPoint

import io.realm.kotlin.Realm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import org.json.JSONException
import org.json.JSONObject

import permission.PermissionChecker

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Api Service
class ApiService {

    /*===============================================================================================================*/

    // 協程範圍
    private val applicationScope: CoroutineScope =
        EntryPointAccessors.fromApplication(PermissionChecker.getAppContext(), ApplicationScopeEntryPoint::class.java).applicationScope()

    /*===============================================================================================================*/

    /**
     * Realm
     */
    val mRealm: Realm by lazy {
        // Opened on first access, not when ApiService is constructed; inside this class that first
        // access comes through mMyProfileDao.
        RealmService.openRealm()
    }

    /*===============================================================================================================*/

    /**
     * MyProfile Dao
     */
    val mMyProfileDao by lazy {
        // The DAO shares this instance's Realm, and every login, token and deadline read or write
        // in handleRefreshToken and the refresh callbacks goes through it.
        MyProfileDao(mRealm)
    }

    /*===============================================================================================================*/

    /**
     * 刷新 refreshToken 處理
     */
    fun handleRefreshToken() {

        Timber.i("==================================")

        /*===============================================================================================================*/

        val isLoginState = mMyProfileDao.checkIsLogin()
        // Nothing happens unless the user is logged in and a refresh deadline is stored; a null
        // deadline returns with no change.
        Timber.i("isLoginState:$isLoginState")

        /*===============================================================================================================*/

        if (!isLoginState) return

        /*===============================================================================================================*/

        // refreshToken 呼叫時間
        val refreshTokeTimestamp = mMyProfileDao.getRefreshTokenTimestamp() ?: return
        Timber.i("refreshTokeTimestamp:$refreshTokeTimestamp")

        /*===============================================================================================================*/

        // 現在時間
        val currentTimestamp = System.currentTimeMillis()/1000
        // Both sides are Unix seconds, since currentTimeMillis is divided by 1000; equal values
        // count as due, so deadline 1000 with now 1000 does not return below.
        Timber.i("currentTimestamp:$currentTimestamp")

        /*===============================================================================================================*/

        if (refreshTokeTimestamp > currentTimestamp) return

        /*===============================================================================================================*/

        // 現在時間 + 60天 = 時間戳記
        val timestamp = (System.currentTimeMillis()/1000)+5184000
        // The new deadline is written before the request goes out, so further calls while the
        // request is in flight see a future deadline and return early; with now 1000 it becomes
        // 1000 + 5184000 (60 × 86400 seconds) = 5185000.
        mMyProfileDao.updateRefreshTokenTimestamp(timestamp)

        /*===============================================================================================================*/

        // memberId
        val memberId = mMyProfileDao.getMemberId()
        // From here on, an empty memberId or refreshToken returns without restoring the old
        // deadline, so no refresh is tried again until the new deadline passes.
        Timber.i("memberId:$memberId")

        // memberId 為空時
        if (memberId.isEmpty()) return

        /*===============================================================================================================*/

        val refreshToken = mMyProfileDao.getRefreshToken()
        // Only the length is logged, not the token itself.
        Timber.i("refreshToken length:${refreshToken.length}")

        // refreshToken 為空時
        if (refreshToken.isEmpty()) return

        /*===============================================================================================================*/

        val request = PostRefreshTokenRequest(memberId = memberId, refreshToken = refreshToken)
        // The old deadline travels with the request so a failed call can put it back.
        callPostRefreshTokenApi(request, refreshTokeTimestamp)
    }

    /*===============================================================================================================*/

    /**
     * 呼叫 refreshToken api, 失敗時還原舊的 refreshToken 呼叫時間
     */
    private fun callPostRefreshTokenApi(request: PostRefreshTokenRequest, oldRefreshTokeTimestamp: Long) {

        // Builds the Retrofit call for the refresh endpoint through AppClientManager, passing the
        // request object's two fields as separate arguments.
        val callPostRefreshTokenApi = AppClientManager.create(ApiRepositories::class.java).postRefreshTokenAPI(
            memberId = request.memberId,
            refreshToken = request.refreshToken
        )

        /*===============================================================================================================*/

        ApiService().httpResponseData(callPostRefreshTokenApi, object : OnApiListener<JSONObject> {

            /**
             * Success
             */
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {

                // On success the token payload under "data" is stored, and the already extended
                // deadline stays in place.
                val result = JsonObjectService.getJsonObject(data, "data")
                mMyProfileDao.updateTokenJSONObject(result)
            }

            /**
             * Api Error
             */
            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {

                // An error reported by the endpoint restores the previous deadline, so the next
                // handleRefreshToken call finds it due and tries again.
                mMyProfileDao.updateRefreshTokenTimestamp(oldRefreshTokeTimestamp)
            }

            /**
             * Http Error
             */
            override fun onHttpError(message: String, responsecode: Int) {

                // A network-level failure also restores the previous deadline.
                mMyProfileDao.updateRefreshTokenTimestamp(oldRefreshTokeTimestamp)
            }
        })
    }

    /*===============================================================================================================*/

    /**
     * Http Data
     * @param call: 請求 api
     * @param onResponseListener: api 回應
     * @param apiType: 取代 api name type (e.g. 登入 api tag: api - login)
     */
    fun httpResponseData(call: Call<String>, onResponseListener: OnApiListener<JSONObject>, apiType: String = "DEFAULT_API_EVENT", isApiErrorReload: Boolean = false, className: String = "", isGeneralErrorHandlingProcessEnable: Boolean = true) {

        // enqueue runs the request asynchronously, and both callbacks only launch work on
        // applicationScope rather than on any scope owned by the caller.
        call.enqueue(object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {

                applicationScope.launch(Dispatchers.IO) {

                    val apiStatusCode = response.code()
                    // A non-2xx reply carries its payload in errorBody, so that is read when body
                    // is null; a missing or non-JSON payload becomes an empty JSONObject instead
                    // of throwing.
                    val body = response.body() ?: response.errorBody()?.string()
                    val responseObject = try {
                        JSONObject(body ?: "")
                    } catch (e: JSONException) {
                        JSONObject()
                    }

                    if (response.isSuccessful) {

                        // A 2xx reply is dispatched by its "apiStatus" (ApiServiceOnResponse.kt):
                        // checkHotaiApiStatus first, then one notify* callback on Main, then
                        // handleRefreshToken.
                        handleOnResponse(response, call, onResponseListener, apiType, isApiErrorReload,
                            className, isGeneralErrorHandlingProcessEnable)
                    }
                    else {

                        // The HTTP reason phrase, not the body, becomes the error message, while
                        // the parsed body is still passed to the listener.
                        val message = response.message()

                        ApiMessageModel(
                            apiType = apiType,
                            isSuccess = false,
                            errorMessage = message,
                            errorCode = apiStatusCode,
                            className = className,
                            isApiErrorReload = isApiErrorReload
                        ).apply {

                            // The bus event is posted before the listener runs, so subscribers of
                            // FlowEventBusUnit see the error whether or not the caller handles it;
                            // isGeneralErrorHandlingProcessEnable is forwarded inside the event.
                            FlowEventBusUnit.post(
                                any = ApiListenerFlowEvent.onApiError(
                                    apiMessageModel = this@apply,
                                    request = call.request(),
                                    isGeneralErrorHandlingProcess = isGeneralErrorHandlingProcessEnable
                                )
                            )
                        }

                        // Listener callbacks are switched to the main thread.
                        withContext(Dispatchers.Main) {
                            onResponseListener.onApiError(responseObject, message, apiStatusCode)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

                applicationScope.launch(Dispatchers.IO) {

                    // Request headers, method, body and URL are serialized only for the crash
                    // report and never reach the listener.
                    val header = Gson().toJson(call.request().headers)
                    val method = "${call.request().method}"
                    val requestBody = Gson().toJson(call.request().body).toString()
                    val apiUrl = "${call.request().url}"

                    var errorCode = ""
                    val localResult: String
                    var stateCode = 0

                    // The branch is picked by a substring of the exception message: a failed
                    // hostname lookup maps to TIME_OUT with code -1009, a cancellation stops, and
                    // anything else, including a null message, maps to NO_INTERNET with -1001.
                    when {

                        /* Http - Error Code: -1009 */
                        t.message?.contains("No address associated with hostname") == true -> {

                            localResult = Strings.get(R.string.error_network_connect)
                            stateCode = ApiStateCodeEnum.TIME_OUT.stateCode
                            errorCode = "-1009"
                        }

                        /* Http - Error Code: 取消網路 */
                        t.message?.contains("Canceled") == true -> {
                            // A cancelled call reports nothing (no crash record, no bus event, no
                            // listener callback), so a cancelled refresh keeps its extended
                            // deadline.
                            return@launch
                        }

                        /* Http - Error Code: -1001 */
                        else -> {

                            stateCode = ApiStateCodeEnum.NO_INTERNET.stateCode
                            localResult = Strings.get(R.string.error_no_connect)
                            errorCode = "-1001"
                        }
                    }

                    /* 上傳錯誤紀錄 */
                    Firebase.crashlytics.apply {

                        // Custom keys are set on the shared Crashlytics instance right before
                        // recordException so they describe this failure; result is always empty
                        // because no response exists.
                        setCustomKey("parameters", requestBody)
                        setCustomKey("header", "$header")
                        setCustomKey("result", "")
                        // The raw exception message is used when present, and the localized text
                        // only when it is null.
                        setCustomKey("localResult", t.message ?: localResult)
                        setCustomKey("method", method)
                        setCustomKey("apiUrl", apiUrl)

                        // The -1009 or -1001 code becomes the exception message, with the original
                        // throwable kept as its cause.
                        recordException(Exception(errorCode, t))
                    }

                    // Unlike the non-2xx path, errorCode here is the app's state code, not an HTTP
                    // status.
                    ApiMessageModel(
                        apiType = apiType,
                        isSuccess = false,
                        errorMessage = localResult,
                        errorCode = stateCode,
                        isApiErrorReload = isApiErrorReload,
                        className = className
                    ).apply {

                        FlowEventBusUnit.post(
                            any = ApiListenerFlowEvent.onApiError(
                                apiMessageModel = this@apply,
                                request = call.request(),
                                isGeneralErrorHandlingProcess = isGeneralErrorHandlingProcessEnable
                            )
                        )
                    }

                    withContext(Dispatchers.Main) {
                        // The listener receives the localized text and state code, not the raw
                        // exception.
                        onResponseListener.onHttpError(localResult, stateCode)
                    }
                }
            }
        })
    }

    /*===============================================================================================================*/

    /**
     * 處理含有狀態資訊的api
     */
    fun checkHotaiApiStatus(url: String, responseObject: JSONObject, onResponseListener: OnApiListener<JSONObject>): Boolean {

        /* 處理含有狀態資訊的api, 主要處理API在rest api回傳的http 200 ok時,業務狀態不為成功之錯誤訊息*/

        if (url.contains("https://oauth-api.member.example/")) {

            // Only replies from the one host checked above are read this way, even when HTTP
            // reports 200.
            val rtnCode = JsonObjectService.getInt(responseObject, "rtnCode")
            val status = JsonObjectService.getInt(responseObject, "status")

            // An rtnCode of 0 means success; for rtnCode 5 with status 2 the listener instead gets
            // onApiError with message "2" and code 5.
            if (rtnCode == 0) {
                onResponseListener.onApiSuccess(responseObject, rtnCode)
            }
            else {
                onResponseListener.onApiError(responseObject, status.toString(), rtnCode)
            }

            // true tells the caller the reply was already dispatched, and the listener ran on the
            // calling thread with no switch to Main here.
            return true
        }
        else{
            // false means the URL is from another host, so the caller still has to dispatch the
            // reply itself.
            return false
        }
    }

    /*===============================================================================================================*/
}
