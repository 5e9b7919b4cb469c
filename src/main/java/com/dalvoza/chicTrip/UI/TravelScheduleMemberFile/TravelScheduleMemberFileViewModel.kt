/*
 * Holds the member-file screen's data and starts its network calls: the list, a download, an
 * upload and two account updates. Each call is built through AppClientManager from ApiRepositories
 * and passed to ApiService or UpLoadMediaApiService along with a listener. Success work runs in
 * viewModelScope, so it stops if the ViewModel is cleared. Failures reach mApiStatusListener as an
 * ApiMessageModel with false and the call's tag. items and fileName are plain fields that the
 * screen reads, and eventLiveData carries Boolean values wrapped in Event.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.OnDownloadApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostBindHotaiRequest
import com.dalvoza.chicTrip.UtilService.ApiService.UpLoadMediaApiService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class TravelScheduleMemberFileViewModel : BaseViewModel() {

    /**
     * This is a plain list, not LiveData, so changes are not pushed to observers.
     */
    val items = ArrayList<TravelSchedulerMemberFileDataModel>()
    // 接收消息 (用於需要通知的事件)
    val eventLiveData = MutableLiveData<Event<Boolean>>()

    var fileName: String = ""

    // 用於將事件發送到 LiveData
    fun postEvent(event: Boolean) {
        // postValue can be called from any thread, but several posts made before the main thread
        // runs may deliver only the last one.
        eventLiveData.postValue(Event(event))
    }

    /** Asks for the member files of one itinerary; the answer fills items and reports GET_LIST. */
    fun getTravelScheduleMemberFileList(travelScheduleId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).getTravelScheduleMemberFileListAPI(travelScheduleId)
        // Unlike the other calls, this reply goes to a TypedApiCallback that is given this
        // ViewModel, not to a StatusListener.
        ApiService().httpResponseData(call, TypedApiCallback(this, ApiUrlData.GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST, 0))
    }

    /** Downloads one file; the answer is written to disk (fileName) and reported as GET_FILE with the file's model. */
    fun getTravelScheduleMemberFileData(sourceData: TravelSchedulerMemberFileDataModel) {
        val call = AppClientManager.create(ApiRepositories::class.java).getTravelScheduleMemberFileDataAPI(sourceData.privateFileId)
        // Uses the download listener so the reply arrives as a raw ResponseBody rather than parsed
        // JSON.
        UpLoadMediaApiService().httpResponseData(call, object : OnDownloadApiListener<ResponseBody> {
            override fun onApiSuccess(data: ResponseBody, responsecode: Int) {
                // sourceData is captured so the success handler knows which file the body belongs
                // to.
                viewModelScope.launch { onGetFileDataApiSuccess(sourceData, data) }
            }

            // An API error drops the body and takes the HTTP error path, so both cases report
            // GET_FILE as failed.
            override fun onApiError(data: ResponseBody, message: String, responsecode: Int) = onHttpError(message, responsecode)

            override fun onHttpError(message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE, false, message, responsecode))
            }
        })
    }

    /** Binds the Hotai account; on success the local bind status is stored and POST_BIND_HOTAI reported. */
    fun postBindHotaiApi(request: PostBindHotaiRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .postBindHotaiAPI(request.hotaiOneId, request.accessToken, request.refreshToken)
        // The lambda ignores the reply JSON and only runs the bind success handler.
        ApiService().httpResponseData(call, StatusListener(ApiUrlData.POST_BIND_HOTAI) { onPostBindHotaiApiSuccess() })
    }

    /** Sends the personal data Hotai gave at sign-in; reports PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO. */
    fun putMemberCenterUpdateRegistPersonalInfoApi(
        email: String, sex: String, birthday: String, name: String, phone: String, phoneZone: String
    ) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .putMemberCenterUpdateRegistPersonalInfoAPI(email, sex, birthday, phone, phoneZone, name)
        ApiService().httpResponseData(call, StatusListener(ApiUrlData.PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO) {
            // Success ignores the reply body and reports the same tag with true and an empty
            // message.
            mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO, true, ""))
        })
    }

    /** Uploads one file to the itinerary; the answer reloads the list and reports ADDFILE. */
    fun postAddFile(travelScheduleId: String, file: java.io.File, uploadFileName: String, mimeType: String) {
        val params = HashMap<String, okhttp3.RequestBody>()
        // The id is sent as a text/plain multipart part, and the file is sent under the part name
        // "File" with uploadFileName and mimeType.
        params["TravelScheduleId"] = travelScheduleId.toRequestBody("text/plain".toMediaTypeOrNull())
        UpLoadMediaApiService().httpUpLoadFileData(
            "TravelScheduleMemberFile/AddFile", params, file, "File", uploadFileName, mimeType,
            StatusListener(ApiUrlData.POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE) { data -> onPostAddFileApiSuccess(travelScheduleId, data) }
        )
    }

    /** Runs onSuccess in viewModelScope; errors report apiType as failed. */
    private inner class StatusListener(
        private val apiType: String,
        private val onSuccess: suspend (JSONObject) -> Unit
    ) : OnApiListener<JSONObject> {
        override fun onApiSuccess(data: JSONObject, responsecode: Int) {
            // onSuccess is a suspend function, so it needs a coroutine. viewModelScope cancels it
            // if the ViewModel is cleared before it finishes.
            viewModelScope.launch { onSuccess(data) }
        }

        /**
         * An API error drops the JSON body and shares the HTTP error path.
         */
        override fun onApiError(data: JSONObject, message: String, responsecode: Int) = onHttpError(message, responsecode)

        override fun onHttpError(message: String, responsecode: Int) {
            // Reporting apiType lets this one class serve every call, each failure carrying its
            // own tag.
            mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
        }
    }
}
