/*
 * Gives AppConfigTable.isShowCollectListDetailHint a shared mutable property reference so the
 * Boolean flag can be read and written through untyped receivers.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableIsShowCollectListDetailHintReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "isShowCollectListDetailHint", "isShowCollectListDetailHint()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).isShowCollectListDetailHint
    /**
     * The value cast to Boolean rejects null and other types with an exception, so callers must
     * pass an actual true or false.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).isShowCollectListDetailHint = (value as Boolean) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableIsShowCollectListDetailHintReference()
    }
}
