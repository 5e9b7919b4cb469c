/*
 * Exposes MyProfileTable's Long followerCount as a mutable property reference for untyped callers.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FollowerCountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "followerCount", "getFollowerCount()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`followerCount`
    /**
     * Any Number is converted with toLong, so an Int 12 stores 12L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`followerCount` = (value as Number).toLong()
    }
}
