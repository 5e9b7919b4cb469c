/*
 * Exposes MyProfileTable's Long trackingCount as a mutable property reference for untyped callers.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TrackingCountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "trackingCount", "getTrackingCount()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`trackingCount`
    /**
     * Any Number is converted with toLong, so an Int 3 stores 3L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`trackingCount` = (value as Number).toLong()
    }
}
