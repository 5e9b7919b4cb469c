package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Fans hold FollowerTable elements, not MaterialTable, and the unchecked cast would not catch a
 * mix-up.
 */
@Suppress("UNCHECKED_CAST")
internal object FansProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "fans", "getFans()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`fans`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`fans` = value as RealmList<FollowerTable>
    }
}
