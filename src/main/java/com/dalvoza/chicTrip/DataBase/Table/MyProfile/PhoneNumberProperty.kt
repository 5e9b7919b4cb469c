/*
 * Gives reflective get and set access to MyProfileTable's phoneNumber string; set throws when the
 * value is null or not a String.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneNumberProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "phoneNumber", "getPhoneNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`phoneNumber`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`phoneNumber` = value as String
    }
}
