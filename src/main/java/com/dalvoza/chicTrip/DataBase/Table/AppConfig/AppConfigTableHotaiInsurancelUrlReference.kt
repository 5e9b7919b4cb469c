/*
 * Exposes a String property of AppConfigTable as a mutable property reference; get boxes the
 * current value, and set casts and stores a new one.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableHotaiInsurancelUrlReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "hotaiInsurancelUrl", "getHotaiInsurancelUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).hotaiInsurancelUrl
    /**
     * The value must already be a String, because a null or non-String value throws here and
     * nothing is converted.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).hotaiInsurancelUrl = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableHotaiInsurancelUrlReference()
    }
}
