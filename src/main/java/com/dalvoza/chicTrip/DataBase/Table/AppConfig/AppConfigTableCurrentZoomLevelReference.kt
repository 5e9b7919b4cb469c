/*
 * Exposes AppConfigTable.currentZoomLevel, a Float, as a shared mutable property reference for
 * untyped get and set calls.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableCurrentZoomLevelReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "currentZoomLevel", "getCurrentZoomLevel()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).currentZoomLevel
    /**
     * Any Number is converted with toFloat, so Int 14 stores 14.0f and Double 15.75 stores 15.75f,
     * while Doubles with more precision are rounded.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).currentZoomLevel = (value as Number).toFloat() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableCurrentZoomLevelReference()
    }
}
