/*
 * Loads the stored profile and app config from one lazily opened Realm through shared DAOs, and
 * republishes them as one-shot LiveData events. It also fires logging API calls and relays API
 * messages through an Rx subject and a shared flow. The init block reads the profile at
 * construction to fill AppConfig.authToken and AppConfig.enabled. Calling initializationRealm
 * afterwards pushes the current config and profile to observers.
 */
package com.dalvoza.chicTrip.BaseUnit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable.OneTimeEventsDao
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdOpenLogRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.kotlin.Realm

import java.util.Locale

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class BaseViewModel: ViewModel() {
    internal lateinit var mApiStatusListener: ApiStatusListener
    /**
     * Every DAO here wraps this one Realm. Because init calls getAccessToken, the Realm is opened
     * during construction rather than on first use.
     */
    internal val mRealm: Realm by lazy { RealmService.openRealm() }
    internal val mMyProfileDao by lazy { MyProfileDao(mRealm) }
    internal val mAppConfigDao by lazy { AppConfigDao(mRealm) }
    internal val mOneTimeEventsDao by lazy { OneTimeEventsDao(mRealm) }
    /**
     * Stays at this default until getAppConfig runs, which overwrites it from the stored config or
     * resets it to the same fallback.
     */
    private var mCountry = Locale.TRADITIONAL_CHINESE.country

    private val _mMyProfile = MutableLiveData<Event<MyProfileTable>>()
    internal val mMyProfile: LiveData<Event<MyProfileTable>>
        get() = _mMyProfile

    private val _mAppConfig = MutableLiveData<Event<AppConfigTable>>()
    internal val mAppConfig: LiveData<Event<AppConfigTable>>
        get() = _mAppConfig

    /**
     * New subscribers get the latest message at once, or an empty ApiMessageModel before anything
     * is pushed. hide() keeps the subject's onNext out of reach of callers using mApiMessageModel.
     */
    internal val _ApiMessageModel = BehaviorSubject.createDefault(ApiMessageModel())
    internal val mApiMessageModel: Observable<ApiMessageModel> = _ApiMessageModel.hide()

    /**
     * With no replay, 64 buffered slots and DROP_OLDEST, emit never suspends. A 65th undelivered
     * message pushes out the oldest one, and messages emitted while nobody collects are lost.
     */
    private val _apiMessageFlow = MutableSharedFlow<ApiMessageModel>(0, 64, BufferOverflow.DROP_OLDEST)
    internal val apiMessageFlow = _apiMessageFlow.asSharedFlow()

    /**
     * This runs inside the superclass constructor, before any subclass property initializers, so
     * it may only touch members declared here.
     */
    init {
        // Sync the shared session state with the stored profile
        AppConfig.authToken = getAccessToken()
        AppConfig.enabled = checkIsLogin()
    }

    internal fun initializationRealm() {
        getAppConfig()
        getMyProfileData()
    }

    private fun setAppConfigData(appConfigTable: AppConfigTable?) {
        // A null table returns before posting, so observers keep the previous event. postValue
        // delivers on the main thread, and several posts before it runs yield only the last one.
        _mAppConfig.postValue(Event(appConfigTable ?: return))
    }

    private fun setMyProfileData(myProfileTable: MyProfileTable) {
        _mMyProfile.postValue(Event(myProfileTable))
    }

    internal fun getAppConfig() {
        mAppConfigDao.getAppConfig().let { table ->
            mCountry = table?.country ?: Locale.TRADITIONAL_CHINESE.country
            setAppConfigData(table)
        }
    }

    internal fun getMyProfileData() {
        // The login flag is refreshed before the profile is posted, so observers reacting to the
        // event see a current AppConfig.enabled.
        AppConfig.enabled = checkIsLogin()
        setMyProfileData(getMyProFileData())
    }

    internal fun getCurrentLocationInfo(): LatLng = mAppConfigDao.getCurrentLocationInfo()

    internal fun checkIsBindHotai(): Boolean = mMyProfileDao.checkIsBindHotai()

    internal fun checkIsLogin(): Boolean = mMyProfileDao.checkIsLogin()

    internal fun getMemberId(): String = mMyProfileDao.getMemberId()

    /**
     * Falls back to a blank MyProfileTable, so the profile LiveData always receives a non-null
     * value.
     */
    internal fun getMyProFileData(): MyProfileTable = mMyProfileDao.getMyProfile() ?: MyProfileTable()

    internal fun getAccessToken(): String = mMyProfileDao.getAccessToken()

    /**
     * Builds a separate DAO on the same Realm instead of reusing mMyProfileDao.
     */
    internal fun queryMemberMyTravelSort() = MyProfileDao(mRealm).getMyProfileMemberMyTravelSort()

    /**
     * Must be called before mApiStatusListener is read, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    internal fun setApiStatusListener(mApiStatusListener: ApiStatusListener) {
        this.mApiStatusListener = mApiStatusListener
    }

    internal fun callPostAddGpsLogApi(request: PostAddGpsLogRequest) {
        // Each log call builds its client and hands the call to a fresh LogEventApiService;
        // nothing is returned to the caller.
        val call = AppClientManager.create(ApiRepositories::class.java).postAddGPSLogAPI(
            latitude = request.latitude,
            longitude = request.longitude,
            action = request.action,
        )
        LogEventApiService().httpResponseData(call)
    }

    internal fun callPostRecordOnClickLineLogApi(request: PostRecordOnClickLinkLogRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).postRecordClickLinkLogAPI(
            linkUrl = request.linkUrl,
            entrance = request.entrance
        )
        LogEventApiService().httpResponseData(call)
    }

    internal fun callPutPopupWindowAdOpenLogApi(request: PutPopupWindowAdOpenLogRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .putPopupWindowAdOpenLogAPI(advertiseId = request.advertiseId)
        LogEventApiService().httpResponseData(call)
    }

    internal fun updateCurrentLocationInfo(latLng: LatLng, zoomLevel: Float) {
        mAppConfigDao.updateCurrentLocationInfo(latLng, zoomLevel)
    }

    internal fun emitApiMessage(apiMessage: ApiMessageModel) {
        // Runs in viewModelScope, so an emit still pending when the ViewModel is cleared is
        // cancelled.
        viewModelScope.launch {
            _apiMessageFlow.emit(apiMessage)
        }
    }

    internal fun updateFcmTokenData(fcmToken: String) {
        // The same token is stored as both the device token and the FCM token.
        mAppConfigDao.updateFCMToken(deviceToken = fcmToken, fcmToken = fcmToken)
    }

    /**
     * Clears member data, then inserts a default profile so later profile reads find a row, then
     * marks the app as newly created. Neither the LiveData nor AppConfig.enabled changes until
     * getMyProfileData runs.
     */
    internal fun clearAllData() {
        mMyProfileDao.clearMemberAllData()
        mMyProfileDao.insertDefaultMyProfileData()
        mAppConfigDao.updateIsNewAppCreateStatus(true)
    }
}
