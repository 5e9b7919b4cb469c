/*
 * Wraps the Double AppConfigTable.optionLatitude in a shared mutable property reference that casts
 * its receiver and value at call time.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableOptionLatitudeReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "optionLatitude", "getOptionLatitude()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).optionLatitude
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).optionLatitude = (value as Number).toDouble() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableOptionLatitudeReference()
    }
}
