/*
 * Starts the app process: Hilt injects the text-to-speech and translation services, then onCreate
 * runs a fixed sequence of setups for logging, push registration, the Realm database, maps and
 * Places, the stored locale, default database rows, a device id, the two injected services,
 * Crashlytics, Analytics and Branch. Several steps depend on earlier ones: the locale check needs
 * SharedPreferencesService.init, the database steps need Realm initialised, and the injected
 * services are usable only after super.onCreate(). The class also acts as Coil's image loader
 * factory. It exposes itself and the analytics instance through companion fields for code that has
 * no Context.
 */
package com.dalvoza.chicTrip

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import com.google.android.libraries.places.api.Places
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
import io.branch.referral.Branch
import timber.log.Timber
import unnamed.CryptoKeys
import java.util.Locale
import javax.inject.Inject

/**
 * Describe:  app初始化屬性
 **/
@HiltAndroidApp
class ChicTripApp : Hilt_ChicTripApp(), ImageLoaderFactory {

    companion object {
        /**
         * Set in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ChicTripApp
        /**
         * Stays null until onCreate assigns it, so callers must use safe calls.
         */
        var analytics: FirebaseAnalytics? = null
    }

    /**
     * Hilt fills this field during super.onCreate(), so touching it before that call throws; both
     * injected services are started and tied to the process lifecycle further down.
     */
    @Inject
    lateinit var textToSpeechService: TextToSpeechService

    @Inject
    lateinit var translateService: TranslateService

    /**
     * 自定义ImageLoader配置
     */
    override fun newImageLoader(): ImageLoader {
        // The settings add up: crossfade first, then the three cache policies, then hardware
        // bitmaps.
        val builder = ImageLoader.Builder(this)
        // 依序設定：轉場、memory/disk/network 快取策略、布林選項
        builder.crossfade(100)
        builder.memoryCachePolicy(CachePolicy.ENABLED)
        builder.diskCachePolicy(CachePolicy.ENABLED)
        builder.networkCachePolicy(CachePolicy.ENABLED)
        builder.allowHardware(true)
        // Adds SVG decoding alongside Coil's built-in bitmap decoders.
        builder.components { add(SvgDecoder.Factory()) }
        return builder.build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // 將 code_cache 目錄設置為只讀
        codeCacheDir.setReadOnly()

        ChicTripApp.instance = this
        permission.PermissionChecker.init(this)

        TimberService.init() // - log

        FCMTokenService.registrationDevice()


        // MARK: RealmService
        try {
            // A failure here is only printed, and startup carries on to the steps below that open
            // Realm.
            RealmService.initializeRealm(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // MARK: 初始化Google Map
        GoogleMapService.initMapFragment()
        // Places before any PlacesAutocompleteServiceBuilder (the ride's destination search) creates its client
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.google_api_key))

        //MARK:語言設定
        SharedPreferencesService.init(this)
        // The system language is saved only when no locale code is stored yet, so a code that is
        // already stored is kept on later launches.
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
            myProfile.toString()
            // Defaults are inserted only when the row is missing, so existing profile and config
            // data survive restarts.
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
            // Runs on every launch, so the stored country follows the device's default locale; a
            // device set to Locale.US stores "US".
            appConfigDao.updateCountry(userCountry)
            oneTimeEventDao.initDeviceEventsData()
        }

        // MARK: 生成Device ID
        RealmService.openRealm().let { realm ->
            val appConfigDao = AppConfigDao(realm)
            // 檢查Device ID是否已保存
            var deviceId = appConfigDao.getAppConfig()?.deviceId ?: ""
            // A new id is built only on the first launch, or after the stored id has been cleared;
            // otherwise the saved value is reused as is.
            if (deviceId.isEmpty()) {
                val payload = FunctionService.getDeviceUUID()
                val c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding")
                val skeySpec = javax.crypto.spec.SecretKeySpec(CryptoKeys.key, "AES")
                // Encrypts the device UUID with AES in CBC mode under the key and IV from
                // CryptoKeys. PKCS7 pads the data to 16-byte blocks, so a 36-byte payload becomes
                // 48 bytes, which NO_WRAP Base64 turns into a single 64-character line.
                c.init(
                    javax.crypto.Cipher.ENCRYPT_MODE, skeySpec,
                    javax.crypto.spec.IvParameterSpec(CryptoKeys.iv)
                )
                val encodedBytes = c.doFinal(payload.toByteArray())
                deviceId = android.util.Base64.encodeToString(encodedBytes, android.util.Base64.NO_WRAP)
                // Stores the encoded id together with the phone details, so the check above finds
                // it on the next launch.
                appConfigDao.updateDeviceIdAndName(deviceId, FunctionService.getDetailedPhoneInfo())
            }
        }

        // MARK: textToSpeechService  config
        textToSpeechService.initialize(this) { status ->
            if (status) {
                Timber.d("TTS初始化成功")
            } else {
                Timber.w("TTS初始化失敗")
            }
        }
        // Observing the process lifecycle lets the service react when the whole app moves between
        // foreground and background, rather than per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(textToSpeechService)

        // MARK: translateService  config
        val languages = listOf("zh", "en", "ja", "ko")
        // The translator gets the same four language codes before it is also tied to the process
        // lifecycle.
        translateService.initialize(languages)
        ProcessLifecycleOwner.get().lifecycle.addObserver(translateService)

        // MARK: Crashlytics
        val deviceUUID = FunctionService.getFirebaseCrashlyticsInfo()
        // Tags crash reports with the id from FunctionService.getFirebaseCrashlyticsInfo.
        Firebase.crashlytics.setUserId(deviceUUID)

        analytics = Firebase.analytics
        // appInstanceId arrives asynchronously; the listener only logs it.
        analytics?.appInstanceId?.addOnCompleteListener { Timber.d("appInstanceId: %s", it.result) }

        /**
         * branch log
         */
        Branch.enableLogging()
        // Logging is enabled first so that it already covers the auto instance set up here.
        Branch.getAutoInstance(this)

    }

}
