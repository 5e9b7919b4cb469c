/*
 * Exposes MyProfileTable's Int bookCount as a mutable property reference for untyped callers.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BookCountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "bookCount", "getBookCount()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`bookCount`
    /**
     * Any Number is accepted and narrowed with toInt, so 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`bookCount` = (value as Number).toInt()
    }
}
