/*
 * Reads and writes MaterialTable.coverUrl through the untyped property-reference interface,
 * casting each Any? argument to its concrete type.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.coverUrl, used in the Realm field map.
internal class MaterialTableCoverUrlField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "coverUrl",
    "getCoverUrl()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).coverUrl
    }

    /**
     * Passing any receiver other than a MaterialTable throws ClassCastException here and in get.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).coverUrl = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableCoverUrlField()
    }
}
