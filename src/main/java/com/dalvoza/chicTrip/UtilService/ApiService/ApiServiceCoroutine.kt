/*
 * Adapts the callback-based ApiService into suspending calls and turns their outcomes into
 * ApiMessageModel results. callApi suspends until the listener reports success, an API error or an
 * HTTP error, then resumes with the JSON or throws HttpException or ApiException. If the coroutine
 * is cancelled, callApi also cancels the Retrofit call. callApiCoroutine builds the call, awaits
 * it through the awaitResponse extension and runs the caller's processor on the Default
 * dispatcher. It hands any failure to getApiError, which logs it and builds a failed
 * ApiMessageModel, so callers get a Pair instead of an exception, except for cancellation.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import timber.log.Timber

class ApiServiceCoroutine {

    //回應報異常為HTTP異常
    class HttpException(override val message: String, val responseCode: Int) : Exception(message)

    //http有回應，但結果非成功所拋出的異常
    class ApiException(override val message: String, val responseCode: Int, val data: JSONObject) :
        Exception(message)

    //用來包裝解析JSONObject時出現的錯誤
    class DataProcessingException(
        override val message: String,
        val jsonObject: JSONObject? = null,
        override val cause: Throwable? = null
    ) :
        Exception(message, cause)


    /**
     * Each call creates its own ApiService and forwards apiType, isApiErrorReload, className and
     * the general-error switch to it unchanged; which of the three listener methods fires decides
     * whether the coroutine resumes with data or throws.
     */
    suspend fun callApi(call: Call<String>,
                        apiType: String,
                        isApiErrorReload: Boolean = false,
                        className: String = "",
                        isGeneralErrorHandlingProcessEnable: Boolean = true
                        ): JSONObject {
        return suspendCancellableCoroutine { continuation ->
            val apiService = ApiService()
            apiService.httpResponseData(call, object : OnApiListener<JSONObject> {
                override fun onHttpError(message: String, responsecode: Int) {
                    continuation.resumeWithException(HttpException(message, responsecode))
                }

                override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                    continuation.resumeWithException(ApiException(message, responsecode, data))

                }

                override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                    continuation.resume(data)
                }
            }, apiType, isApiErrorReload, className, isGeneralErrorHandlingProcessEnable)

            // Ties the HTTP request to the coroutine: when the coroutine is cancelled, the
            // Retrofit call is cancelled too, unless it already was.
            continuation.invokeOnCancellation {
                if (!call.isCanceled) {
                    call.cancel()
                }
            }
        }
    }

    /**
     * Logs with Timber at warn level and builds a failed model. ApiException and HttpException
     * keep their response code, while data-processing and unknown errors carry only a message. For
     * DataProcessingException the logged throwable is the underlying cause.
     */
    fun getApiError(
        e: Exception,
        apiType: String,
        tag : Any? = null): ApiMessageModel {
        return when (e) {
            is DataProcessingException -> {
                Timber.w(e.cause, "數據處理錯誤：$apiType")
                ApiMessageModel(apiType, false, e.message, tag = tag)
            }
            is ApiException -> {
                Timber.w(e, "API錯誤：$apiType")
                ApiMessageModel(apiType, false,
                    e.message, e.responseCode, tag = tag)
            }
            is HttpException -> {
                Timber.w(e, "HTTP錯誤：$apiType")
                ApiMessageModel(apiType, false,
                    e.message, e.responseCode, tag = tag)
            }
            else -> {
                Timber.w(e, "未知錯誤：$apiType")
                // A null exception message falls back to the generic unknown-error text.
                ApiMessageModel(apiType, false, e.message?:"未知錯誤", tag = tag)
            }
        }
    }

    /**
     * Request and API failures from awaitResponse land in the outer catch, and processor failures
     * land in the inner one. For example, if dataProcessor throws with message x, the result is a
     * failed model with message 數據處理錯誤: x and null as the second element. On success the model
     * holds true, code 0, the raw JSON text and the processed value, which is also returned
     * second.
     */
    internal suspend fun <T> callApiCoroutine(apiCall: () -> Call<String>,
                                              apiType: String,
                                              tag : Any?  = null,
                                              dataProcessor: (JSONObject) -> T,
    ): Pair<ApiMessageModel, T?> {
        return try {
            val call = apiCall()
            val jsonObject = call.awaitResponse(apiType)

            //進行數據處理，處理失敗時轉為數據處理錯誤
            withContext(Dispatchers.Default) {
                try {
                    val processedData = dataProcessor(jsonObject)
                    val apiMsg = ApiMessageModel(apiType, true, "", 0,
                        jsonObject.toString(), processedData, tag)
                    Pair(apiMsg, processedData)
                } catch (e: Exception) {
                    val apiMsg = getApiError(
                        DataProcessingException("數據處理錯誤: ${e.message}", jsonObject, e),
                        apiType, tag)
                    Pair(apiMsg, null)
                }
            }

        }
        catch (e: CancellationException) {
            //取消時必須拋出，讓協程能正常取消
            throw e
        }
        catch (e: Exception) {
            val apiMsg = getApiError(e, apiType, tag)
            Pair(apiMsg, null)
        }
    }


}
