/*
 * Lets generic code read and replace AppConfigTable.currentLocationType through one mutable
 * property reference object.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableCurrentLocationTypeReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "currentLocationType", "getCurrentLocationType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).currentLocationType
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).currentLocationType = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableCurrentLocationTypeReference()
    }
}
