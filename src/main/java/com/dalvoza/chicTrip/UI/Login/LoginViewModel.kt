/*
 * Drives the login screen's server calls. Each call method builds a request through a new
 * ApiRepositories and sends it with a new ApiService, passing a listener that holds this view
 * model. The internal suspend handlers take the response's "data" object and write it through
 * mMyProfileDao on the IO dispatcher. Only after that write do they emit an ApiMessageModel with a
 * fixed key.
 */
package com.dalvoza.chicTrip.UI.Login

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberCenterInfoRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale

class LoginViewModel : BaseViewModel() {

    /**
     * Sends the target member id plus the count of travel books stored locally. That count is read
     * through TravelBookDao at call time, on the calling thread.
     */
    fun callMemberCenterInfoApi(mGetMemberCenterInfoRequest: GetMemberCenterInfoRequest) {
        // 分裝請求到 Repository
        val mApiRepositories = AppClientManager.client.create(ApiRepositories::class.java)
        val call = mApiRepositories.getMemberCenterInfoAPI(
            mGetMemberCenterInfoRequest.targetMemberId,
            TravelBookDao(mRealm).getTravelBookCount()
        )
        val mApiService = ApiService()
        mApiService.httpResponseData(
            call,
            LoginProfileApiListener(this@LoginViewModel, 0)
        )
    }

    //MyProfile Api
    fun callLoginThirdPartyApi(
        mThirdPartyLoginCompany: String,
        mThirdPartyUserId: String,
        mEmail: String,
        mName : String,
        mFcmToken: String,
        mAccessToken: String,
        mRefreshToken: String
    ) {
        //語系
        val mLocaleCode =
            SharedPreferencesService.getString(
                "KEY_LOCALE_CODE",
                Locale.ENGLISH.toLanguageTag()
            ) ?: Locale.ENGLISH.toLanguageTag()
        //身分驗證
        val mTimeStamp = (System.currentTimeMillis() + 300000) / 1000
        // The expiry is five minutes ahead, in whole seconds: at 1,000,000 ms it is (1,000,000 +
        // 300,000) / 1000 = 1,300. It leads the colon-joined string, followed by company, name,
        // user id, email and a fixed suffix. Changing the order or any field changes the digest.
        val mSummaryString =
            "" + mTimeStamp + ":" + mThirdPartyLoginCompany + ":" + mName+":" + mThirdPartyUserId + ":" + mEmail + ":YOUR_LOGIN_SALT"
        // run makes FunctionService the receiver, which puts its sha512 in scope. The digest is
        // sent as token, next to the raw fields and expireTimestamp.
        val mSummary = FunctionService.run { mSummaryString.sha512() }
        //接口
        val mApiRepositories = AppClientManager.client.create(ApiRepositories::class.java)
        // The saved locale falls back to the English tag both when the key is absent and when null
        // comes back. The FCM token fills both fcmToken and deviceToken.
        val call = mApiRepositories.postLoginAPI(
            thirdPartyLoginCompany = mThirdPartyLoginCompany,
            thirdPartyUserId = mThirdPartyUserId,
            email = mEmail,
            name = mName,
            expireTimestamp = mTimeStamp,
            token = mSummary,
            fcmToken = mFcmToken,
            deviceToken = mFcmToken,
            accessToken = mAccessToken,
            refreshToken = mRefreshToken,
            language = LanguageUtil.getAPILanguageCode(mLocaleCode)
        )
        val mApiService = ApiService()
        // The listener gets the same name, company, user id and email that
        // handleLoginThirdPartyResponse takes.
        mApiService.httpResponseData(
            call,
            ThirdPartyLoginApiListener(this@LoginViewModel,mName, mThirdPartyLoginCompany, mThirdPartyUserId, mEmail)
        )
    }

    /** Saves the member's profile as the member center holds it after login (listener type 1). */
    fun callUpdateMemberCenterInfoAPI() {
        val call = AppClientManager.client.create(ApiRepositories::class.java).getUpdateMemberCenterInfoAPI()
        ApiService().httpResponseData(call, LoginProfileApiListener(this@LoginViewModel, 1))
    }

    /** Asks whether the member still has basic information or travel preferences to fill in (listener default type). */
    fun callMemberTravelPreferAPI() {
        val call = AppClientManager.client.create(ApiRepositories::class.java).getMemberTravelPreferProcessAPI()
        ApiService().httpResponseData(call, LoginProfileApiListener(this@LoginViewModel, 3))
    }

    /** Loads config again for the member (listener type 2). */
    fun callGetConfigAPI() {
        val call = AppClientManager.client.create(ApiRepositories::class.java).getConfig()
        ApiService().httpResponseData(call, LoginProfileApiListener(this@LoginViewModel, 2))
    }

    internal suspend fun handleLoginThirdPartyResponse(
        mResponseData: JSONObject,
        mName:String,
        mThirdPartyLoginCompany: String,
        mThirdPartyUserId: String,
        mEmail: String
    ) {
        // withContext suspends until the IO work finishes, so the message below is emitted only
        // after the profile is stored. If an exception is thrown here, it propagates and no
        // message is emitted.
        withContext(Dispatchers.IO) {
            val mMemberJSONObject = JsonObjectService.getJsonObject(mResponseData, "data")
            val mMemberId = JsonObjectService.getString(mMemberJSONObject, "memberId")
            // The member id goes to FunctionService.setFirebaseCrashlyticsInfo before the profile
            // is saved along with the request's login fields.
            FunctionService.setFirebaseCrashlyticsInfo(mMemberId)
            mMyProfileDao.handleLoginApiResponseJSONObject(mMemberJSONObject,mName, mThirdPartyLoginCompany, mThirdPartyUserId, mEmail)
        }
        emitApiMessage(ApiMessageModel("POST_LOGIN_THIRD_PARTY", true, ""))
    }

    internal suspend fun handleMemberCenterInfoResponse(
        mResponseData: JSONObject
    ) {
        // Same order as the login handler: store on IO first, then emit GET_MEMBER_CENTER_INFO.
        withContext(Dispatchers.IO) {
            val mJSONObject = JsonObjectService.getJsonObject(mResponseData, "data")
            mMyProfileDao.handleMemberCenterInfoApiResponseJSONObject(mJSONObject)
        }
        emitApiMessage(ApiMessageModel("GET_MEMBER_CENTER_INFO", true, ""))
    }

    internal suspend fun handleUpdateMemberCenterInfoResponse(
        mResponseData: JSONObject
    ) {
        withContext(Dispatchers.IO) {
            val mJSONObject = JsonObjectService.getJsonObject(mResponseData, "data")
            mMyProfileDao.handleUpdateMemberCenterInfoApiResponseJSONObject(mJSONObject)
        }
        emitApiMessage(ApiMessageModel("GET_UPDATE_MEMBER_CENTER_INFO", true, ""))
    }

    /**
     * Never assigned in this class, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basicInformationData : BasicInformationEditDataModel
}
