/*
 * Lets generic code get and set AppConfigTable.optionLocationType through a single shared mutable
 * property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableOptionLocationTypeReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "optionLocationType", "getOptionLocationType()Ljava/lang/String;", 0) {
    /**
     * Casting the receiver means any non-AppConfigTable object, or null, throws instead of
     * returning a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).optionLocationType
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).optionLocationType = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableOptionLocationTypeReference()
    }
}
