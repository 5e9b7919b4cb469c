/*
 * Exposes MyProfileTable's Int travelScheduleCount as a mutable property reference for untyped
 * callers.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelScheduleCountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "travelScheduleCount", "getTravelScheduleCount()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`travelScheduleCount`
    /**
     * Any Number is narrowed with toInt, so a Long 4294967297 keeps only its low 32 bits and
     * stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`travelScheduleCount` = (value as Number).toInt()
    }
}
