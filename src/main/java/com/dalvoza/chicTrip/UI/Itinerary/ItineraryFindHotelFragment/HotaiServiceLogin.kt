/*
 * Either logs in to the backend with Hotai credentials or, for any other Hotai login type,
 * refreshes the bind status. The login path builds a future timestamp and a token string, passes
 * the token through FunctionService's sha512, and posts both with the Hotai tokens. A
 * LoginThirdPartyListener receives the reply.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.AuthService.ThirdPartyLoginLoginType
import com.dalvoza.chicTrip.UtilService.FCMService.FCMTokenService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import java.util.Locale
import kotlinx.coroutines.launch

/**
 *  登入 / refresh
 */
internal fun ItineraryFindHotelFragment.hotaiServiceLogin(hotaiUserInfo: HotaiAppLinkDataModel) {

    // Only the LOGIN type posts credentials; any other value takes the refresh path below.
    if (HotaiSignInService.hotaiLoginType == HotaiLoginType.LOGIN.type) {
        val loginType       =   ThirdPartyLoginLoginType.HOTAI.type
        val memberSeq       =   hotaiUserInfo.memberSeq
        val fcmToken        =   FCMTokenService.FCMToken
        val accessToken     =   hotaiUserInfo.accessToken
        val refreshToken    =   hotaiUserInfo.refreshToken
        // Unix seconds 300,000 ms ahead of now. At 1,700,000,000,000 ms this is (1,700,000,000,000
        // + 300,000) / 1000 = 1,700,000,300.
        val currentTimeStamp=   (System.currentTimeMillis() + 300000) / 1000
        // signed token: timestamp, login type, member id and app salt
        val appToken        =   "$currentTimeStamp:${loginType}::" + memberSeq + "::APP_TOKEN_SALT_PLACEHOLDER"
        // run makes FunctionService the receiver so its sha512 extension on String can be called.
        val encType         =   FunctionService.run { appToken.sha512() }
        val hotaiAppVersion =   ""
        val hotaiLocale     =   ""

        // Falls back to the English tag both when nothing is stored and when the stored value is
        // null.
        val locale = SharedPreferencesService.getString("KEY_LOCALE_CODE", Locale.ENGLISH.toLanguageTag()) ?: Locale.ENGLISH.toLanguageTag()

        // Argument order must match postLoginAPI's parameters. The FCM token fills two positions.
        AppClientManager.getClient().create(ApiRepositories::class.java).postLoginAPI(
            loginType, memberSeq, hotaiAppVersion, hotaiLocale, currentTimeStamp, encType,
            fcmToken, fcmToken, accessToken, refreshToken, LanguageUtil.getAPILanguageCode(locale)
        ).apply {
            // Hands the call to ApiService with a listener built from the view model, login type
            // and member sequence, which receives the response.
            ApiService().httpResponseData(this, LoginThirdPartyListener(viewModel, loginType, memberSeq))
        }
    }
    else {
        // Uses the fragment's own lifecycleScope rather than the view's, so the refresh is
        // cancelled only when the fragment is destroyed.
        lifecycleScope.launch { hotaiServiceRefresh() }
    }
}
