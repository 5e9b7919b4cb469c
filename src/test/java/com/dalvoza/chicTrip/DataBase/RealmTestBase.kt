package com.dalvoza.chicTrip.DataBase

import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import io.realm.kotlin.Realm
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * Opens the Realm as the app's start does (RealmService.initializeRealm) and closes it after each test.
 */
abstract class RealmTestBase {
    protected lateinit var realm: Realm

    @Before
    fun openRealm() {
        RealmService.initializeRealm(RuntimeEnvironment.getApplication())
        realm = RealmService.openRealm()
    }

    @After
    fun closeRealm() {
        RealmService.closeRealm()
    }
}
