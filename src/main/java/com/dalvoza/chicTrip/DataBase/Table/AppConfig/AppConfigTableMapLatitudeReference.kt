/*
 * Exposes AppConfigTable.mapLatitude, a Double, as a shared mutable property reference for reading
 * and writing on any AppConfigTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableMapLatitudeReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "mapLatitude", "getMapLatitude()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).mapLatitude
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).mapLatitude = (value as Number).toDouble() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableMapLatitudeReference()
    }
}
