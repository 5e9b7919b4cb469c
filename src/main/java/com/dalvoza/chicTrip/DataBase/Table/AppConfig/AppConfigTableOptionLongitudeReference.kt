/*
 * Wraps the Double AppConfigTable.optionLongitude in one shared mutable property reference for
 * untyped get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableOptionLongitudeReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "optionLongitude", "getOptionLongitude()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).optionLongitude
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).optionLongitude = (value as Number).toDouble() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableOptionLongitudeReference()
    }
}
