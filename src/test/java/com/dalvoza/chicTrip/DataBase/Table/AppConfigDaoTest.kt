/*
 * Tests AppConfigDao on the Realm that RealmTestBase opens for each test. The config row is absent
 * until initAppConfigData creates it, and later updates write into that row. Repeated config
 * responses replace their nested theme and service entries rather than adding to them.
 */
package com.dalvoza.chicTrip.DataBase.Table

import android.app.Application
import com.dalvoza.chicTrip.DataBase.RealmTestBase
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigDaoTest : RealmTestBase() {

    @Test
    fun startUpCreatesTheConfigAndStoresTheCountry() {
        val dao = AppConfigDao(realm)
        // A fresh store has no config, so getAppConfig answers null before init.
        assertNull(dao.getAppConfig())

        dao.initAppConfigData()
        dao.updateCountry("TW")
        dao.updateIsNewAppCreateStatus(false)

        val config = dao.getAppConfig()!!
        assertEquals("TW", config.country)
        assertFalse(config.isAppNewCreate)
    }

    @Test
    fun theConfigResponseStoresOneThemeAndOneServiceEntry() {
        val dao = AppConfigDao(realm)
        dao.initAppConfigData()
        fun response(policy: String) = JSONObject(
            """{"dataVersion":{"allLocationVersion":7,"agodaUrl":"https://a.example"},
               "expertTourTheme":{"style":"spring"},
               "serviceConfig":{"privacyPolicyUrl":"$policy"}}"""
        )

        // The two responses differ only in the privacy URL. The second must replace the first's
        // theme and service entries, leaving one of each and the later URL (p.example/2).
        dao.updateAppConfigInfo(response("https://p.example/1"))
        dao.updateAppConfigInfo(response("https://p.example/2"))

        val config = dao.getAppConfig()!!
        // allLocationVersion is read from the response's dataVersion object, here 7.
        assertEquals(7, config.allLocationVersion)
        assertEquals("spring", config.expertTourTheme.single().style)
        assertEquals(1, config.serviceConfig.size)
        assertEquals("https://p.example/2", dao.getPrivacyPolicyUrl())
    }
}
