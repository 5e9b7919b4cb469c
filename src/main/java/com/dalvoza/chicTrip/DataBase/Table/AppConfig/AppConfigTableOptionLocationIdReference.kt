/*
 * Gives AppConfigTable.optionLocationId a single shared mutable property reference for untyped
 * reads and writes of the Int field.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableOptionLocationIdReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "optionLocationId", "getOptionLocationId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).optionLocationId
    /**
     * Any Number is narrowed with toInt, which drops the fraction, so 5.7 stores 5 and 5L stores
     * 5.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).optionLocationId = (value as Number).toInt() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableOptionLocationIdReference()
    }
}
