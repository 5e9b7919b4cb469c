package com.dalvoza.chicTrip.UtilService

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.UtilService.FCMService.MessagingService
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.settle
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Work that runs without a screen, from the app's start or a push, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class BackgroundJobsTest {

    @Before fun startBackend() { BackendStandIn.start() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** The app's start-up work: default profile and config rows, a device id made once, the country and the language. */
    @Test
    fun startUpStoresTheDefaultsAndADeviceIdKeptAcrossStarts() {
        val realm = RealmService.openRealm()
        val config = AppConfigDao(realm).getAppConfig()!!
        assertEquals(64, config.deviceId.length)
        assertEquals(java.util.Locale.getDefault().country, config.country)
        assertNotNull(MyProfileDao(realm).getMyProfile())
        assertTrue(SharedPreferencesService.getString("KEY_LOCALE_CODE", "")!!.isNotEmpty())

        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(config.deviceId, AppConfigDao(RealmService.openRealm()).getAppConfig()!!.deviceId)
    }

    /** A push shows a notification; its tap starts MainActivity with the push's link, which opens the POI after the splash. */
    @Test
    fun S6_pushNotificationTapOpensItsLinkAfterTheStart() {
        // an installed app whose onboarding has been run
        AppConfigDao(RealmService.openRealm()).updateIsNewInstallAppCreate(true)
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("url", "https://chictrip.page.link/?action=poiInfo&poiId=poi-101")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        settle(3000)
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<POIInfoDialogFragmentV2>()
        assertTrue(shown.isNotEmpty())
    }
}
