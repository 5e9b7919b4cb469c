/*
 * Wraps this String property of AppConfigTable in a mutable property reference with one shared
 * INSTANCE for untyped get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableIrentAirportTransferUrlReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "irentAirportTransferUrl", "getIrentAirportTransferUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).irentAirportTransferUrl

    /**
     * The run block makes the override return Unit; the assignment happens only after both casts
     * succeed, so a failed cast leaves the property unchanged.
     */
    override fun set(receiver: Any?, `value`: Any?) = run {
        (receiver as AppConfigTable).irentAirportTransferUrl = (value as String)
    }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableIrentAirportTransferUrlReference()
    }
}
