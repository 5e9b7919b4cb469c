/*
 * Exposes MyProfileTable's Long expiredTokenUpdateTime as a mutable property reference over an
 * untyped receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ExpiredTokenUpdateTimeProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "expiredTokenUpdateTime", "getExpiredTokenUpdateTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`expiredTokenUpdateTime`
    /**
     * Any Number is converted with toLong, so Int 60 stores 60L and 1.5 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`expiredTokenUpdateTime` = (value as Number).toLong()
    }
}
