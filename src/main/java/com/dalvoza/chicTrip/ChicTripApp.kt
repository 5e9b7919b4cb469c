package com.dalvoza.chicTrip

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import coil.decode.t_2
import coil.request.CachePolicy
import com.google.android.exoplayer2.n0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable.OneTimeEventsDao
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UtilService.FCMService.FCMTokenService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService
import com.dalvoza.chicTrip.UtilService.TimberService.TimberService
import com.dalvoza.chicTrip.UtilService.TranslateService.TranslateService
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.BranchLogger
import logging.AppLogger
import transition.TransitionFactory
import unnamed.CryptoKeys
import java.util.Locale
import javax.inject.Inject

/**
 * Describe:  app初始化屬性
 **/
@HiltAndroidApp
class ChicTripApp : Hilt_ChicTripApp(), coil.g_2 {

    companion object {
        var instance: ChicTripApp? = null
        var analytics: FirebaseAnalytics? = null
    }

    @Inject
    lateinit var textToSpeechService: TextToSpeechService

    @Inject
    lateinit var translateService: TranslateService

    /**
     * 自定义ImageLoader配置
     */
    override fun a(): coil.i_2 {
        // Each builder.b assignment feeds the previous result back in, so the five calls add up:
        // crossfade first, then the three cache policies, then the boolean option.
        val builder = coil.e_2(this)
        val crossfade = TransitionFactory(100)
        // 依序設定：轉場、memory/disk/network 快取策略、布林選項
        builder.b = coil.request.a_2.a(builder.b, crossfade, false, null, null, null, 32751)
        builder.b = coil.request.a_2.a(builder.b, null, false, CachePolicy.ENABLED, null, null, 28671)
        builder.b = coil.request.a_2.a(builder.b, null, false, null, CachePolicy.ENABLED, null, 24575)
        builder.b = coil.request.a_2.a(builder.b, null, false, null, null, CachePolicy.ENABLED, 16383)
        builder.b = coil.request.a_2.a(builder.b, null, true, null, null, null, 32639)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // Only one decoder factory is registered; the interceptor, mapper, keyer and fetcher lists
        // stay empty.
        decoderFactories.add(t_2())
        builder.c = coil.b_2(
            androidx.camera.core.a_2.M(interceptors),
            androidx.camera.core.a_2.M(mappers),
            androidx.camera.core.a_2.M(keyers),
            androidx.camera.core.a_2.M(fetcherFactories),
            androidx.camera.core.a_2.M(decoderFactories)
        )
        return builder.a()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // 將 code_cache 目錄設置為只讀
        codeCacheDir.setReadOnly()

        // instance is set before any service init below, so code run from those calls can already
        // read it.
        ChicTripApp.instance = this

        TimberService.init() // - log

        FCMTokenService.registrationDevice()


        // MARK: RealmService
        try {
            // A Realm init failure is only printed; startup continues and the openRealm calls
            // below still run.
            RealmService.initializeRealm(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // MARK: 初始化Google Map
        GoogleMapService.initMapFragment()

        //MARK:語言設定
        SharedPreferencesService.init(this)
        // Written only when no locale code is stored, so a saved language choice is never
        // overwritten here.
        if (SharedPreferencesService.getString("KEY_LOCALE_CODE", "").isNullOrEmpty()) {
            val defaultLocale = LanguageUtil.getLanguageCode(LanguageUtil.sysLocale)
            SharedPreferencesService.saveString("KEY_LOCALE_CODE", defaultLocale)
        }

        // MARK:每次APP啟動後，確保bean不會存在null值
        RealmService.openRealm().let { realm ->
            val myProfileDao = MyProfileDao(realm)
            val appConfigDao = AppConfigDao(realm)
            val oneTimeEventDao = OneTimeEventsDao(realm)
            // MyProfileDao
            val myProfile = myProfileDao.getMyProfile()
            // toString on a null reference returns "null", so this line cannot throw before the
            // null check.
            myProfile.toString()
            if (myProfile == null) {
                myProfileDao.insertDefaultMyProfileData()
            }
            // AppConfigDao
            val appConfig = appConfigDao.getAppConfig()
            appConfig.toString()
            if (null == appConfig) {
                appConfigDao.initAppConfigData()
            }
            // 更新使用者國家資料
            val userCountry = Locale.getDefault().country
            // The country is rewritten on every launch from the current default locale, so it
            // follows system changes.
            appConfigDao.updateCountry(userCountry)
            oneTimeEventDao.initDeviceEventsData()
        }

        // MARK: 生成Device ID
        RealmService.openRealm().let { realm ->
            val appConfigDao = AppConfigDao(realm)
            // 檢查Device ID是否已保存
            var deviceId = appConfigDao.getAppConfig()?.deviceId ?: ""
            // The ID is generated only when none is stored, so it stays the same across launches.
            if (deviceId.isEmpty()) {
                val payload = FunctionService.deviceUUID
                // With a fixed key and IV, CBC gives the same output for the same UUID. PKCS7 pads
                // to 16-byte blocks: a 36-byte input becomes 48 bytes, then 64 Base64 characters.
                val c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding")
                val skeySpec = javax.crypto.spec.SecretKeySpec(CryptoKeys.key, "AES")
                c.init(
                    javax.crypto.Cipher.ENCRYPT_MODE, skeySpec,
                    javax.crypto.spec.IvParameterSpec(CryptoKeys.iv)
                )
                val encodedBytes = c.doFinal(payload.toByteArray())
                // NO_WRAP keeps the ID on a single line with no trailing newline.
                deviceId = android.util.Base64.encodeToString(encodedBytes, android.util.Base64.NO_WRAP)
                appConfigDao.updateDeviceIdAndName(deviceId, FunctionService.getDetailedPhoneInfo())
            }
        }

        // MARK: textToSpeechService  config
        textToSpeechService.initialize(this) { status ->
            if (status) {
                AppLogger.d("TTS初始化成功")
            } else {
                AppLogger.w("TTS初始化失敗")
            }
        }
        // Both services follow the process lifecycle, not that of any single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(textToSpeechService)

        // MARK: translateService  config
        val languages = listOf("zh", "en", "ja", "ko")
        translateService.initialize(languages)
        ProcessLifecycleOwner.get().lifecycle.addObserver(translateService)

        // MARK: Crashlytics
        val deviceUUID = FunctionService.firebaseCrashlyticsInfo
        Firebase.crashlytics.setUserId(deviceUUID)

        analytics = Firebase.analytics
        analytics?.appInstanceId?.addOnCompleteListener(n0_2(26))

        /**
         * branch log
         */
        io.branch.referral.f_2.a = BranchLogger.BranchLogLevel.DEBUG
        io.branch.referral.f_2.b = true
        io.branch.referral.c.e(this)

    }

}
