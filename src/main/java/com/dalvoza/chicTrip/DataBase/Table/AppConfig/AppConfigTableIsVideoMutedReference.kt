/*
 * Wraps the Boolean AppConfigTable.isVideoMuted in one shared mutable property reference for
 * untyped get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableIsVideoMutedReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "isVideoMuted", "isVideoMuted()Z", 0) {
    /**
     * Get returns the flag as a boxed Boolean typed Any?, and callers cast it back as needed.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).isVideoMuted
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).isVideoMuted = (value as Boolean) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableIsVideoMutedReference()
    }
}
