/*
 * Gives AppConfigTable.fcmToken a shared mutable property reference so the String can be read and
 * set without a typed receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableFcmTokenReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "fcmToken", "getFcmToken()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).fcmToken
    /**
     * The receiver is cast first, then the value, so a wrong receiver fails before the value is
     * checked.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).fcmToken = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableFcmTokenReference()
    }
}
