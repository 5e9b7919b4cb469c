/*
 * Exposes AppConfigTable.isAppNewCreate as a mutable property reference, and its descriptor uses
 * the "is" getter name instead of a get prefix.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableIsAppNewCreateReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "isAppNewCreate", "isAppNewCreate()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).isAppNewCreate
    /**
     * No coercion happens: only a Boolean works, so passing 1 or "true" throws ClassCastException.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).isAppNewCreate = (value as Boolean) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableIsAppNewCreateReference()
    }
}
