/*
 * A singleton function object that opens a Realm through RealmService and may return null.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import io.realm.kotlin.Realm

private object RealmOpener : () -> Realm? {
    override fun invoke(): Realm? = RealmService.openRealm()
}
