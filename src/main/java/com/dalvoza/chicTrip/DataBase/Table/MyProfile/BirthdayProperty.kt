/*
 * Wraps MyProfileTable's birthday string as a mutable property reference, reading and writing it
 * through an untyped receiver cast to MyProfileTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BirthdayProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "birthday", "getBirthday()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`birthday`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`birthday` = value as String
    }
}
