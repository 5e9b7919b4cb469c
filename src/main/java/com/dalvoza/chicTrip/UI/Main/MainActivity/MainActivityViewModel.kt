/*
 * Holds MainActivity's state and sends its member API calls. updateDeviceToken and
 * updateMemberAppLanguage hand their calls to LogEventApiService without waiting for an answer.
 * postRefreshTokenAPI and getHashOneId pass their calls to ApiService with an ApiResponseListener
 * bound to this view model. The nullable fields are shared with the activity's extensions:
 * dataRepository is the one-shot YOXI polling callback, appConfig is reset in initMainData, and
 * basicInformation gates the interest alert.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.AppConfigModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRefreshTokenRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdateMemberLanguageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.UpdateDeviceTokenRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import retrofit2.Call

class MainActivityViewModel : BaseViewModel() {
    var loaded = false
    var mIsOobeLoaded = false
    /**
     * Holds the YOXI hash id set by setYoxiHashId; startYoxiPolling passes it back to restart
     * polling.
     */
    var pageTitle = ""
    /**
     * Disposed in onCleared, so subscriptions added here end with the view model.
     */
    val disposables = CompositeDisposable()
    var dataRepository: ((Boolean) -> Unit)? = null
    var appConfig: AppConfigModel? = null
    var basicInformation: BasicInformationEditDataModel? = null

    /** Sends the device's FCM token to the member's account; the answer is not awaited. */
    fun updateDeviceToken(request: UpdateDeviceTokenRequest) {
        AppClientManager.create(ApiRepositories::class.java).updateDeviceTokenAPI(request.deviceToken, request.fcmToken)
            ?.let { LogEventApiService().httpResponseData(it as Call<String>) }
    }

    /** Sends the app language to the member's account; the answer is not awaited. */
    fun updateMemberAppLanguage(request: PutUpdateMemberLanguageRequest) {
        AppClientManager.create(ApiRepositories::class.java).putUpdateMemberAppLanguageAPI(request.language)
            ?.let { LogEventApiService().httpResponseData(it as Call<String>) }
    }

    /** Refreshes the member's tokens; the answer reaches the status listener as POST_REFRESH_TOKEN. */
    fun postRefreshTokenAPI(request: PostRefreshTokenRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).postRefreshTokenAPI(request.memberId, request.refreshToken)
        ApiService().httpResponseData(call, ApiResponseListener(this, 4), className = MainActivity::class.java.name)
    }

    /** Fetches the Hotai hash one id of a bound member. */
    fun getHashOneId() {
        val call = AppClientManager.create(ApiRepositories::class.java).getHashOneIdAPI()
        ApiService().httpResponseData(call, ApiResponseListener(this, 1), className = MainActivity::class.java.name)
    }

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }
}
