/*
 * Provides one shared mutable property reference for reading and writing this String property on
 * an AppConfigTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableHotaiMallUrlReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "hotaiMallUrl", "getHotaiMallUrl()Ljava/lang/String;", 0) {
    /**
     * The result comes back as Any?, so callers must cast it back to String themselves.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).hotaiMallUrl
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).hotaiMallUrl = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableHotaiMallUrlReference()
    }
}
