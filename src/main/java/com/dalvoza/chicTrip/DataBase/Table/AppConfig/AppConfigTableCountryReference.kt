/*
 * Wraps get and set of AppConfigTable.country in one shared mutable property reference that takes
 * an untyped receiver and value.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableCountryReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "country", "getCountry()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).country
    /**
     * The value must already be a String; null or any other type fails the cast and throws before
     * the property changes.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).country = (value as String) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableCountryReference()
    }
}
