/*
 * Wraps MyProfileTable's mainLink string as a mutable property reference, reading and writing it
 * through an untyped receiver cast to MyProfileTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MainLinkProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "mainLink", "getMainLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`mainLink`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`mainLink` = value as String
    }
}
