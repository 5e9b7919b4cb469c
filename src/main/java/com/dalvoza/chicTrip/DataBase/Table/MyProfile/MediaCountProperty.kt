/*
 * Exposes MyProfileTable's Long mediaCount as a mutable property reference for untyped callers.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MediaCountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "mediaCount", "getMediaCount()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`mediaCount`
    /**
     * Any Number is converted with toLong, so 2.7 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`mediaCount` = (value as Number).toLong()
    }
}
