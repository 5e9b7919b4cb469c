/*
 * Provides one shared mutable property reference for reading and writing this String property of
 * AppConfigTable with untyped arguments.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableYoxiCustomerServiceUrlReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "yoxiCustomerServiceUrl", "getYoxiCustomerServiceUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).yoxiCustomerServiceUrl

    /**
     * The run block gives set a Unit result, and the value must already be a String because the
     * cast converts nothing and null throws.
     */
    override fun set(receiver: Any?, `value`: Any?) = run {
        (receiver as AppConfigTable).yoxiCustomerServiceUrl = (value as String)
    }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableYoxiCustomerServiceUrlReference()
    }
}
