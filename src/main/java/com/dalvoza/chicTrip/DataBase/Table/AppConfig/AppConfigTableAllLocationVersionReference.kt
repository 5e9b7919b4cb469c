/*
 * Exposes AppConfigTable.allLocationVersion as a mutable property reference, with one shared
 * INSTANCE, so generic code can read and write it through untyped receivers.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableAllLocationVersionReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "allLocationVersion", "getAllLocationVersion()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).allLocationVersion
    /**
     * Any Number is narrowed with toInt, so 7L stores 7 and 3.9 stores 3; a non-Number value
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).allLocationVersion = (value as Number).toInt() }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableAllLocationVersionReference()
    }
}
