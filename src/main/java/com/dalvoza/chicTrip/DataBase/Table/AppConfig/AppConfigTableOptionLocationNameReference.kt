/*
 * Exposes AppConfigTable.optionLocationName as a mutable property reference whose one INSTANCE
 * reads and writes the String on a passed receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableOptionLocationNameReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "optionLocationName", "getOptionLocationName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).optionLocationName
    /**
     * The value must be a non-null String, because null fails the cast and throws before anything
     * is assigned.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).optionLocationName = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableOptionLocationNameReference()
    }
}
