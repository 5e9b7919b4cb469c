/*
 * Exposes the Float AppConfigTable.optionZoomLevel as a mutable property reference held in one
 * static INSTANCE.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableOptionZoomLevelReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "optionZoomLevel", "getOptionZoomLevel()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).optionZoomLevel
    /**
     * The value is converted with toFloat, so Double 16.5 stores 16.5f, Int 16 stores 16.0f, and a
     * non-Number throws.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).optionZoomLevel = (value as Number).toFloat() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableOptionZoomLevelReference()
    }
}
