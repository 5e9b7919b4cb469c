/*
 * Wraps MyProfileTable's thirdPartyAccount string as a mutable property reference; get returns it
 * as Any?, and set casts both the receiver and the value.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ThirdPartyAccountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "thirdPartyAccount", "getThirdPartyAccount()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`thirdPartyAccount`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`thirdPartyAccount` = value as String
    }
}
