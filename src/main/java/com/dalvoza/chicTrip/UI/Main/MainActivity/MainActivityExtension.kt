/*
 * Extends MainActivity with its startup and navigation work: the home pop-up ad, token and
 * language sync, Hotai and YOXI ride-hailing setup, the bottom bar, the splash animation and the
 * link pipeline. saveFirebaseDeepLink and DeepLinkCallback store incoming links in shared
 * preferences and call onLinkActionSaved. handleDeepLinks later reads and clears both stores, but
 * only once the interest check and the splash have finished and no onboarding dialog is showing.
 * startYoxiPolling installs a one-shot callback on the view model before polling starts, and
 * setYoxiHashId acts only once initYOXIRideHailingService has created the service.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.forEach
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRefreshTokenRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdateMemberLanguageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.UpdateDeviceTokenRequest
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.DynamicLinksService
import com.dalvoza.chicTrip.UtilService.FCMService.FCMTokenService
import com.dalvoza.chicTrip.UtilService.FCMService.MessagingService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.YOXIRideHailingServiceBuilder
import java.util.Locale
import kotlinx.coroutines.delay
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import kotlinx.coroutines.launch

/**
 * 廣告
 */
fun MainActivity.showPopupWindowAdView(){
    // Runs in the activity's lifecycle scope, so this coroutine is cancelled if the activity is
    // destroyed before the ad view is added.
    lifecycleScope.launch {
        val currentYourLocation = viewModel.getCurrentLocationInfo()
        val popAdList = AdvertiseService().getAdvertises(
            AdvertiseRequestParams(
                position = AdvertisePositionEnum.POP_WINDOW_HOME_PAGE_V2.position,
                longitude = currentYourLocation.longitude,
                latitude = currentYourLocation.latitude,
            )
        )

        // When there is no ad for this position and location, no impression is logged and no view
        // is added.
        if(popAdList.isEmpty()) return@launch

        // 僅取第一筆項目
        val item = popAdList[0]
        val advertiseGAParamsObject = AdvertiseGAParamsObject(
            ad_name = item.title,
            ad_id = item.id,
            type = AdvertiseGATypeEnum.HOME_POP_WINDOW_AD.type,
            click_url = item.webUrl,
            action = AdvertiseGAActionFactory().invoke(actionJsonObject = item.appAction),
            start_date = item.startTime,
            end_date = item.endTime,
        )

        // The impression is logged as soon as an ad is chosen, before its view is attached.
        AdvertiseGABuilder().onAdBannerImpression(advertiseGAParamsObject)

        // Any earlier pop-up view is detached first, so at most one ad overlay sits in
        // layoutContainer even when this runs again.
        if(cvHomePageAd != null) {
            binding.layoutContainer.removeView(cvHomePageAd)
            cvHomePageAd = null
        }

        cvHomePageAd = ComposeView(this@showPopupWindowAdView).apply {
            setContent {
                showPopupWindowAdViewContent(item, this@showPopupWindowAdView, advertiseGAParamsObject)
            }
        }

        binding.layoutContainer.addView(cvHomePageAd)
    }
}

fun MainActivity.syncDeviceTokenAndLanguage() {
    // 1. 如果用戶未登入，直接略過上傳步驟
    if (!viewModel.checkIsLogin()) return

    // 2. 獲取當前 FCM Token 並更新到本地資料
    val fcmToken = FCMTokenService.FCMToken
    // The token is stored locally before it is sent, and the same value fills both fields of
    // UpdateDeviceTokenRequest.
    viewModel.updateFcmTokenData(fcmToken)

    // 3. 發送 API：將最新的 Device Token 與 FCM Token 同步到後端
    viewModel.updateDeviceToken(UpdateDeviceTokenRequest(fcmToken, fcmToken))

    // 4. 同步用戶的語系偏好設定
    val localeCode = SharedPreferencesService.getString(
        "KEY_LOCALE_CODE",
        Locale.ENGLISH.toLanguageTag()
    ) ?: Locale.ENGLISH.toLanguageTag()
    // A missing stored locale falls back to the English tag before it is mapped to the API's
    // language code.
    val languageCode = LanguageUtil.getAPILanguageCode(localeCode)

    // 5. 發送 API：通知後端更新使用者的 App 語言
    viewModel.updateMemberAppLanguage(PutUpdateMemberLanguageRequest(languageCode))
}

fun MainActivity.refreshLoginToken() {
    // No refresh request is made while the profile value is null. The answer arrives through the
    // view model's response listener.
    viewModel.mMyProfile.value?.peekContent()?.let { profile ->
        val id = profile.id
        val token = profile.refreshToken
        viewModel.postRefreshTokenAPI(PostRefreshTokenRequest(id, token))
    }
}

fun MainActivity.requestHashOneId() {
    // 未登入：標記資料已準備，並嘗試關閉開機動畫
    if (!viewModel.checkIsLogin()) {
        hideLottieIfReady()
        return
    }

    // 未綁定 Hotai：標記資料已準備，並嘗試關閉開機動畫
    if (!viewModel.checkIsBindHotai()) {
        hideLottieIfReady()
        return
    }

    // Only a logged-in member bound to Hotai reaches this request; the other two paths return
    // early after hideLottieIfReady.
    viewModel.getHashOneId()
}

fun MainActivity.startYoxiPolling(
    isBack: Boolean,
    mLocation: LatLng?,
    itineraryId: String,
    isAttraction: Boolean
) {
    // When isBack is false, the login flow starts and no polling begins.
    if (!isBack) {
        // 若使用者未登入，觸發登入流程
        loginAction()
        return
    }
    // The polling job says whether a trip runs: a running trip is followed (its hash id polled,
    // the trip page opened), otherwise the hailing screen opens with the drop-off point. The
    // callback is used once, so a later polling answer opens nothing.
    viewModel.dataRepository = { isRunningTrip ->
        viewModel.dataRepository = null
        if (isRunningTrip) {
            // The service is created first because setYoxiHashId only acts through the nullable
            // yoxiService. Passing the stored pageTitle restarts polling with the hash id already
            // held.
            initYOXIRideHailingService()
            setYoxiHashId(viewModel.pageTitle)
            showSmallWhiteDotView(isShow = true, isShake = false)
        }
        CheckRideServiceLambda(this, mLocation, itineraryId, isAttraction).invoke(isRunningTrip)
    }
    // The callback is installed before polling starts, so the first answer finds it.
    pollYoxiJobIfLoggedIn()
}

fun MainActivity.setYoxiHashId(hashId: String) {
    // 停止現有的 YOXI 服務，避免衝突
    yoxiService?.closePolling()
    viewModel.pageTitle = hashId

    yoxiService?.setHashId(hashId)
    yoxiService?.polling()
}

fun MainActivity.getTravelScheduleId(request: Request): String {
    // GET reads the id from the query string; any other method reads it from the body. An empty
    // string means the id was not found.
    if (request.method == "GET") {
        // travelScheduleId 放在 Query
        return request.url.queryParameter("travelScheduleId") ?: ""
    } else {
        // POST，取出 Body
        val buffer = Buffer()
        // The body is written into a buffer so it can be read as text. A null body gives an empty
        // string, which yields an empty result on every path.
        request.body?.writeTo(buffer)
        val bodyString = buffer.readUtf8()

        // 根據不同 Content-Type 判斷

        val contentType = request.body?.contentType()?.toString() ?: ""
        return when {
            contentType.contains("application/x-www-form-urlencoded") -> {
                // 可能是 key=value&travelScheduleId=xxxx&key2=...
                val paramMap = bodyString.split("&").associate {
                    val parts = it.split("=")
                    parts[0] to parts.getOrElse(1) { "" }
                }
                paramMap["travelScheduleId"] ?: ""
            }

            contentType.contains("application/json") -> {
                // 可能是 JSON
                try {
                    // Malformed or empty JSON throws and yields an empty string; optString also
                    // gives an empty string when the key is absent.
                    val jsonObj = JSONObject(bodyString)
                    jsonObj.optString("travelScheduleId")
                } catch (e: Exception) {
                    e.message
                    ""
                }
            }

            else -> {
                // 其他格式 (multipart、plain-text...) 視需求處理
                ""
            }
        }
    }
}

fun MainActivity.handleDeepLinks() {
    // Until both the data and the splash animation are done, nothing is read or cleared, so stored
    // links stay pending for a later call; so too while the onboarding shows, whose close pops the
    // top page (BackStackChangeListener calls this again once the onboarding has gone).
    if (!isInterestChecked || !splashEnded || supportFragmentManager.fragments.any { it is OobeDialogFragment }) return
    // Both stores are read before either is cleared, and clearing comes before dispatch, so each
    // stored link is handled at most once.
    val deepLink = DynamicLinksService(this).sharedPreferencesAction
    // 讀取 Branch.io 的 App Link
    val appLink = BranchIoAppLinkService(this).getSharedPreferencesAction()
    appLink.toString()

    DynamicLinksService(this).clearSharedPreferencesAction()
    BranchIoAppLinkService(this).clearSharedPreferencesAction()

    // 處理 DeepLink
    if (deepLink.isNotEmpty()) {
        // A JSON deep link is treated as a Branch action and ends the call, so the app link read
        // above is not passed on in that case. A plain deep link goes to DynamicLinksService, and
        // the app link is still passed on below.
        if (FunctionService.isJSONObject(deepLink)) {
            BranchIoAppLinkService(this).receiveAppLink(
                JSONObject(deepLink),
                viewModel.checkIsLogin()
            )
            return
        } else DynamicLinksService(this).receiveDeepLink(
            deepLink,
            this,
            viewModel.checkIsLogin()
        )
    }

    // 處理 AppLink
    BranchIoAppLinkService(this).receiveAppLink(appLink, viewModel.checkIsLogin())
}

fun MainActivity.initBottomNavigationBar() {
    // ========================================
    // 設定底部導航項目點擊監聽
    // ========================================
    binding.bottomNav.setOnItemSelectedListener { item ->
        binding.viewPager.currentItem = when (item.itemId) {
            R.id.tripPlatform -> 0   // 行程建立 (首頁或行型規劃)
            R.id.findInspiration -> 1   // 靈感搜尋 (探索/分享)
            R.id.avatarInteraction -> 2   // 虛擬形象互動
            R.id.tripPlans -> 3   // 行程列表 (所有行程或單月行程)
            R.id.myProfile -> 4   // 個人中心
            else -> 0
        }
        // 切換 ViewPager 頁面時會觸發下方的頁面切換監聽，由其同步底部選單的選取狀態
        // 此處明確回傳 true，表示這個 item 被選中後應消耗此事件
        true
    }

    // The page callback keeps the bottom bar in step when the page changes, whether by swipe or by
    // the selection above.
    binding.viewPager.registerOnPageChangeCallback(BottomNavigationPageCallback(this))

    binding.bottomNav.menu.forEach { menuItem ->
        // 回傳 true：表示我們處理掉這個長按，系統不應再觸發其他行為
        binding.bottomNav.findViewById<View>(menuItem.itemId).setOnLongClickListener(LongClickConsumer())
    }
}

fun MainActivity.initMainData() {
    // 初始化資料庫
    viewModel.initializationRealm()

    // 重置應用程式設定
    viewModel.appConfig = null

    // 初始化個人資料
    myProfileViewModel.initData()

    // 標記應用程式已過更新 (清除新安裝標記)
    viewModel.mAppConfigDao.updateIsNewAppCreateStatus(false)
    viewModel.setApiStatusListener(this)
}

fun MainActivity.initYOXIRideHailingService() {
    // 若 YOXI 服務已存在，不再重新建立
    if (yoxiService != null) return

    // 建立 YOXI 叫車服務實例並設定資料監聽器
    yoxiService = YOXIRideHailingServiceBuilder(this, lifecycle)
    // The service is built with the activity's lifecycle, and trip data it reports goes to
    // InitYoxiRideHailingServiceLambda.
    yoxiService?.setTripInfoDataListener(InitYoxiRideHailingServiceLambda(this))
}

/**
 * Saves the link an intent carries, checking three sources in order: the push notification URL
 * extra, then a non-empty "action" extra whose string extras are copied into a JSON object for
 * Branch, then a Firebase dynamic link. The first two call onLinkActionSaved at once. The Firebase
 * lookup is asynchronous, so this returns without calling it and SaveFirebaseDeepLinkLambda
 * handles the result later. A null intent ends the call in that last branch.
 */
fun MainActivity.saveFirebaseDeepLink(intent: Intent?) {
    var appAction: String
    // 處理來自背景推播通知的深層連結
    val message = intent?.getStringExtra(MessagingService.REMOTE_MESSAGE_URL_KEY) ?: ""

    if (message.isNotEmpty()) {
        DynamicLinksService(this).saveActionToSharedPreferences(message)
        if (message.isEmpty()) return
    } else {
        // 處理帶有 action 參數的 Branch AppLink
        appAction = intent?.getStringExtra("action") ?: ""
        if (appAction.isNotEmpty()) {
            val appLink = JSONObject()
            // Extras whose value is not a string give null from getString and are left out of the
            // JSON.
            intent?.extras?.keySet()?.forEach { key ->
                intent.extras?.getString(key)?.let { value ->
                    appLink.put(key, value)
                }
            }
            BranchIoAppLinkService(null).saveActionToSharedPreferences(appLink)
        } else {
            // 處理 Firebase 動態連結
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent ?: return)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    // 取得動態連結，若無則使用 Intent 帶入的連結 (runs after saveFirebaseDeepLink has returned)
                    SaveFirebaseDeepLinkLambda(intent, this).invoke(pendingDynamicLinkData)
                }
        }
        if (appAction.isEmpty()) return
    }
    // 調用外部處理深層連結
    onLinkActionSaved()
}

fun MainActivity.showInterestedChoiceAlert() {
    if (viewModel.basicInformation == null) return
    val editDataModel = viewModel.basicInformation ?: return
    // No alert is shown unless the member still has basic info or travel preferences to edit.
    if (!editDataModel.isEditMemberBasicInfo && !editDataModel.isEditMemberTravelPrefer) return

    val isFirstTime: Boolean
    val textTitle: String
    val message: String
    val cancelText: String
    val confirmText: String
    val iconResId: Int

    // 判斷是首次顯示對話框還是標準對話框
    if (editDataModel.isFirstTime) {
        // The first-time variant is a single-button welcome with no cancel text. Otherwise the
        // prompt has two buttons, and its negative action is ShowInterestedChoiceAlertSkipAction.
        textTitle = getString(R.string.alert_welcome)
        message = getString(R.string.alert_preferences_prompt)
        confirmText = getString(R.string.alert_profile_or_preferences)
        isFirstTime = true
        iconResId = R.drawable.ic_dialog_preferences
        cancelText = ""
    } else {
        textTitle = getString(R.string.header_update_profile_or_preferences)
        message = getString(R.string.alert_complete_info_prompt)
        confirmText = getString(R.string.btn_take_care_of_now)
        cancelText = getString(R.string.btn_ease_up)
        isFirstTime = false
        iconResId = R.drawable.ic_edit_profile_avatar
    }

    showChicTripAlert(
        mActionNegListener = ShowInterestedChoiceAlertSkipAction(this),
        mActionPosListener = ShowInterestedChoiceAlertShowAction(this),
        icon = iconResId,
        title = textTitle,
        message = message,
        confirmText = confirmText,
        isSingleButton = isFirstTime
    )
}

fun MainActivity.playLottieEntranceAnimation() {
    binding.splashFade.alpha = 0f

    // The previous listener is removed first so it does not also fire for this run; a new
    // SplashAnimatorListener is attached below.
    binding.splashLottie.removeAnimatorListener(splashListener)

    // One of four animations is picked at random on each call. v7 keeps its top constraint, is
    // centered and skips the fade. v6 is anchored to the end, while v4 and v5 are anchored to the
    // start. Those three have their top constraint cleared and fade splashFade in over the
    // default_time duration.
    val randomAnim = listOf(
        R.raw.splash_animation_v4,
        R.raw.splash_animation_v5,
        R.raw.splash_animation_v6,
        R.raw.splash_animation_v7
    ).random()

    ConstraintSet().apply {
        clone(binding.splashContainer)
        if (randomAnim != R.raw.splash_animation_v7)
            clear(binding.splashLottie.id, ConstraintSet.TOP)
        applyTo(binding.splashContainer)
    }

    binding.splashLottie.scaleType = when (randomAnim) {
        R.raw.splash_animation_v6 -> ImageView.ScaleType.FIT_END
        R.raw.splash_animation_v7 -> ImageView.ScaleType.FIT_CENTER
        else -> ImageView.ScaleType.FIT_START
    }

    if (randomAnim != R.raw.splash_animation_v7) {
        ObjectAnimator.ofFloat(binding.splashFade, View.ALPHA, 0f, 1f).apply {
            duration = resources.getInteger(R.integer.default_time).toLong()
            start()
        }
    }

    binding.splashBackground.visibility = View.GONE
    binding.splashLottie.setAnimation(randomAnim)

    splashListener = SplashAnimatorListener(this, 1)
    binding.splashLottie.addAnimatorListener(splashListener)
    binding.splashLottie.playAnimation()
}
