/*
 * Provides one mutable property reference object for getting and setting the Double
 * AppConfigTable.mapLongitude through untyped receivers.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableMapLongitudeReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "mapLongitude", "getMapLongitude()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).mapLongitude
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).mapLongitude = (value as Number).toDouble() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableMapLongitudeReference()
    }
}
