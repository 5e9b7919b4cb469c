/*
 * Exposes MyProfileTable's accessToken string as a mutable property reference; get and set cast
 * the untyped receiver, so any other receiver throws.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AccessTokenProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "accessToken", "getAccessToken()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`accessToken`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`accessToken` = value as String
    }
}
