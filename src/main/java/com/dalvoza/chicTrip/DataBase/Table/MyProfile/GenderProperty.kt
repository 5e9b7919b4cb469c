/*
 * Wraps MyProfileTable's gender string as a mutable property reference; set throws unless the
 * receiver is a MyProfileTable and the value is a non-null String.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GenderProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "gender", "getGender()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`gender`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`gender` = value as String
    }
}
