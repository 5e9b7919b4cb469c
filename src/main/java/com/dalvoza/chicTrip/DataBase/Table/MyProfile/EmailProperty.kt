/*
 * Gives reflective read and write access to MyProfileTable's email string, casting the untyped
 * receiver and value; a null or non-String value throws.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EmailProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "email", "getEmail()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`email`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`email` = value as String
    }
}
