/*
 * Wraps AppConfigTable.deviceToken in a mutable property reference whose single INSTANCE reads and
 * writes it for any AppConfigTable passed as Any?.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableDeviceTokenReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "deviceToken", "getDeviceToken()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).deviceToken
    /**
     * Only a String value passes the cast; null or a non-String throws, leaving the stored value
     * as it was.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).deviceToken = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableDeviceTokenReference()
    }
}
