/*
 * Gives AppConfigTable.currentLocationId a mutable property reference, held as a single INSTANCE,
 * that reads and writes the field on a receiver passed as Any?.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableCurrentLocationIdReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "currentLocationId", "getCurrentLocationId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).currentLocationId
    /**
     * Accepts any Number and narrows it with toInt; for example, 12L becomes 12 and 12.8 becomes
     * 12.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).currentLocationId = (value as Number).toInt() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableCurrentLocationIdReference()
    }
}
