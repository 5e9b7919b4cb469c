/*
 * Sends Retrofit calls in two ways: a general call whose raw ResponseBody goes back to a listener,
 * and a multipart file upload whose progress is shown in a notification. Both enqueue the call
 * asynchronously. The result is then handled in the application coroutine scope on
 * Dispatchers.Default, and the listener is called after switching to Dispatchers.Main. Failures
 * are recorded to Crashlytics, with the request body, headers, method and URL set as custom keys
 * just before each report. For uploads, success comes from an "apiStatus" field in the JSON reply
 * rather than the HTTP code.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import dagger.hilt.android.EntryPointAccessors
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import inject.ApplicationScopeEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class UpLoadMediaApiService {
    val mTAG: String = "UpLoadMediaApiService"
    /**
     * Fetched through a Hilt entry point on ChicTripApp.instance, so that instance must exist
     * before this class is built; every enqueue callback below launches its work in this scope.
     */
    private val applicationScope: CoroutineScope =
        EntryPointAccessors.fromApplication(ChicTripApp.instance, ApplicationScopeEntryPoint::class.java).applicationScope()

    /**
     * An HTTP success passes the body and code to onApiSuccess, and any other HTTP code goes to
     * onApiError with the error body. A call that gets no response at all goes to onHttpError with
     * a fixed 504.
     */
    fun httpResponseData(call: Call<ResponseBody>, onDownloadApiListener: OnDownloadApiListener<ResponseBody>) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only the listener calls run on Main; serialising the request and reporting to
                // Crashlytics happen on Default.
                applicationScope.launch(Dispatchers.Default) {
                    val codeString = response.code().toString()
                    val statusCode = response.code()
                    val headers = call.request().headers
                    // The headers and body are turned into JSON only to fill the crash report
                    // keys, but this is done on success as well.
                    val headersJson = Gson().toJson(headers)
                    val bodyJson = Gson().toJson(call.request().body).toString()
                    val method = call.request().method
                    val apiUrl = call.request().url.toString()
                    if (response.isSuccessful) {
                        withContext(Dispatchers.Main) { onDownloadApiListener.onApiSuccess(response.body()!!, statusCode) }
                    } else {
                        // The keys are set before recordException so they go with this report;
                        // "result" and "localresult" stay empty here. The exception message is the
                        // HTTP code as text, for example "404".
                        Firebase.crashlytics.apply {
                            setCustomKeys {
                                key("parameters", bodyJson)
                                key("header", headersJson)
                                key("result", "")
                                key("localresult", "")
                                key("method", method)
                                key("apiUrl", apiUrl)
                            }
                            recordException(Exception(codeString, Throwable()))
                        }
                        withContext(Dispatchers.Main) { onDownloadApiListener.onApiError(response.errorBody()!!, Strings.get(R.string.is_api_response_error), statusCode) }
                    }
                }
            }

            // Reached when no HTTP response arrived, so there is no status code to report.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                applicationScope.launch(Dispatchers.Default) {
                    val bodyJson = Gson().toJson(call.request().body).toString()
                    val method = call.request().method.toString()
                    val headersJson = Gson().toJson(call.request().headers)
                    val apiUrl = call.request().url.toString()

                    val errorMessage: String
                    val exceptionCode: String
                    // The failure type is chosen by the message text: a message containing the
                    // hostname phrase gives the network text and "-1009". A null or other message
                    // gives the generic API text and "-1001".
                    if (t.message != null && t.message!!.contains("No address associated with hostname")) {
                        errorMessage = Strings.get(R.string.is_network_exception)
                        exceptionCode = "-1009"
                    } else {
                        errorMessage = Strings.get(R.string.is_api_error)
                        exceptionCode = "-1001"
                    }
                    Firebase.crashlytics.apply {
                        setCustomKeys {
                            key("parameters", bodyJson)
                            key("header", headersJson)
                            key("result", "")
                            // Stores the throwable's own message, or falls back to the chosen user
                            // message when that is null.
                            key("localresult", if (t.message != null) t.message!! else errorMessage)
                            key("method", method)
                            key("apiUrl", apiUrl)
                        }
                        recordException(Exception(exceptionCode, t))
                    }
                    // The listener always gets 504 here, whichever of the two failure types
                    // applied.
                    withContext(Dispatchers.Main) { onDownloadApiListener.onHttpError(errorMessage, 504) }
                }
            }
        })
    }

    /**
     * Uploads one file as a multipart part named withName, plus the extra params parts, to url.
     * Progress, success and failure are mirrored in a notification, and the parsed JSON reply goes
     * to the listener.
     */
    fun httpUpLoadFileData(
        url: String,
        params: HashMap<String, RequestBody>,
        file: File,
        withName: String,
        fileName: String,
        mimeType: String,
        onResponseListener: OnApiListener<JSONObject>
    ) {
        // A null service gives null, which is not true, so the upload goes ahead. When it reports
        // true, the listener gets onHttpError with 300 at once, on the caller's thread, and
        // nothing is sent.
        val isNotificationManager = NotificationManagerService.mNotificationManagerService?.isNotificationManager()
        if (isNotificationManager == true) {
            onResponseListener.onHttpError(Strings.get(R.string.is_request_exception), 300)
            return
        }

        // Every progress callback is forwarded to the notification service; when that service is
        // null, the upload runs without notifications.
        val requestFile = ProgressRequestBody(file, mimeType, object : UploadListener {
            override fun onStartUpload(totalContentLength: Long) {
                // The notification API takes Int byte counts, and the bar starts at 0 of the
                // total.
                val totalContentLengthByte = totalContentLength.toInt()
                NotificationManagerService.mNotificationManagerService?.createUpLoadNotificationManager(fileName, 0, totalContentLengthByte)
            }

            override fun onProgress(uploaded: Long, total: Long) {
                val uploadedByte = uploaded.toInt()
                val contentLengthByte = total.toInt()
                NotificationManagerService.mNotificationManagerService?.upLoadProgress(uploadedByte, contentLengthByte)
            }

            // Failure and completion both dismiss the notification; the flag tells a failed close
            // (true) from a normal one (false).
            override fun onUploadFail() {
                NotificationManagerService.mNotificationManagerService?.dismissNotificationManager(true)
            }

            override fun onComplete() {
                NotificationManagerService.mNotificationManagerService?.dismissNotificationManager(false)
            }
        })

        val filePart = MultipartBody.Part.createFormData(withName, fileName, requestFile)
        val apiRepository = AppClientManager.create(ApiRepositories::class.java)
        // This endpoint returns the body as a String, which is parsed into JSON below.
        apiRepository.postUpLoadFile(url, filePart, params).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                applicationScope.launch(Dispatchers.Default) {
                    // In Kotlin a null body becomes the text "null" here, and the error body is
                    // never read. The branch therefore depends only on what stringToJson and
                    // getInt make of this text.
                    val responseBody = response.body().toString()
                    val responseJson = JsonObjectService.stringToJson(responseBody)
                    val statusCode = JsonObjectService.getInt(responseJson, "apiStatus")
                    val headers = call.request().headers
                    val headersJson = Gson().toJson(headers)
                    val bodyJson = Gson().toJson(call.request().body).toString()
                    val method = call.request().method
                    val apiUrl = call.request().url.toString()
                    // An apiStatus of 1 is success and 2, 3, 4, 7 or 8 are reported failures. Any
                    // other value, for example 5, still fails but is not sent to Crashlytics.
                    when (statusCode) {
                        1 -> {
                            // Closed as a normal completion, and the whole JSON reply goes to the
                            // listener with status 1.
                            NotificationManagerService.mNotificationManagerService?.dismissNotificationManager(false)
                            withContext(Dispatchers.Main) { onResponseListener.onApiSuccess(responseJson, statusCode) }
                        }
                        // For these statuses the notification is closed as failed and the error is
                        // logged before the caller's listener is told.
                        2, 3, 4, 7, 8 -> {
                            NotificationManagerService.mNotificationManagerService?.dismissNotificationManager(true)
                            Firebase.crashlytics.apply {
                                setCustomKeys {
                                    key("parameters", bodyJson)
                                    key("header", headersJson)
                                    key("result", responseJson.toString())
                                    key("localresult", "")
                                    key("method", method)
                                    key("apiUrl", apiUrl)
                                }
                                // The exception message is the apiStatus value, for example "3",
                                // with a placeholder cause.
                                recordException(Exception(statusCode.toString(), Throwable()))
                            }
                            // These statuses are reported and then passed to the listener as an error
                            withContext(Dispatchers.Main) {
                                onResponseListener.onApiError(responseJson, Strings.get(R.string.is_upload_failed), statusCode)
                            }
                        }
                        else -> {
                            // Unlike the other branches, this one dismisses the notification from
                            // the Main dispatcher.
                            withContext(Dispatchers.Main) {
                                NotificationManagerService.mNotificationManagerService?.dismissNotificationManager(true)
                                onResponseListener.onApiError(responseJson, Strings.get(R.string.is_upload_failed), statusCode)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // The notification is dismissed at once, on the callback thread, before the report
                // is built in the background.
                NotificationManagerService.mNotificationManagerService?.dismissNotificationManager(true)
                applicationScope.launch(Dispatchers.Default) {
                    val bodyJson = Gson().toJson(call.request().body).toString()
                    val method = call.request().method.toString()
                    val headersJson = Gson().toJson(call.request().headers)
                    val apiUrl = call.request().url.toString()

                    val errorMessage: String
                    val exceptionCode: String
                    // Uses the same message test as the general call: the hostname phrase gives
                    // "-1009", and anything else gives "-1001".
                    if (t.message != null && t.message!!.contains("No address associated with hostname")) {
                        errorMessage = Strings.get(R.string.is_network_exception)
                        exceptionCode = "-1009"
                    } else {
                        errorMessage = Strings.get(R.string.is_api_error)
                        exceptionCode = "-1001"
                    }
                    Firebase.crashlytics.apply {
                        setCustomKeys {
                            key("parameters", bodyJson)
                            key("header", headersJson)
                            key("result", "")
                            key("localresult", if (t.message != null) t.message!! else errorMessage)
                            key("method", method)
                            key("apiUrl", apiUrl)
                        }
                        recordException(Exception(exceptionCode, t))
                    }
                    // As in the general call, the listener gets a fixed 504 whatever the cause.
                    withContext(Dispatchers.Main) { onResponseListener.onHttpError(errorMessage, 504) }
                }
            }
        })
    }
}
