package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object TrackersProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "trackers", "getTrackers()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`trackers`
    /**
     * Only the RealmList type is verified here; the FollowerTable elements are assumed, not
     * checked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`trackers` = value as RealmList<FollowerTable>
    }
}
