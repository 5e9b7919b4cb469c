/*
 * Exposes MaterialTable.likeCount, a Long field, through the untyped get and set of a mutable
 * property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.likeCount, used in the Realm field map.
internal class MaterialTableLikeCountField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "likeCount",
    "getLikeCount()J",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).likeCount
    }

    /**
     * Widens or truncates any Number with toLong, so an Int 7 stores 7L and a Double 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).likeCount = (value as Number).toLong()
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableLikeCountField()
    }
}
