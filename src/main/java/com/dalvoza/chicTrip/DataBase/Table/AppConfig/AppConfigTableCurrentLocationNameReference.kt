/*
 * Provides a mutable property reference for AppConfigTable.currentLocationName, where get returns
 * the value as Any? and set writes a String.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableCurrentLocationNameReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "currentLocationName", "getCurrentLocationName()Ljava/lang/String;", 0) {
    /**
     * The receiver cast means anything other than an AppConfigTable, including null, throws
     * instead of returning a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).currentLocationName
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).currentLocationName = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableCurrentLocationNameReference()
    }
}
