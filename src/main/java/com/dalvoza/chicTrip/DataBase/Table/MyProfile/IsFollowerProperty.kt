/*
 * Exposes MyProfileTable's isFollower Boolean as a mutable property reference; its JVM getter is
 * isFollower() rather than a get-prefixed name.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IsFollowerProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "isFollower", "isFollower()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`isFollower`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`isFollower` = value as Boolean
    }
}
