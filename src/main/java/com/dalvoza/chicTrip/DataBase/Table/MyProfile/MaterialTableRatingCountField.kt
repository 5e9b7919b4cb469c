/*
 * Exposes MaterialTable.ratingCount, a Double field, through the untyped get and set of a mutable
 * property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.ratingCount, used in the Realm field map.
internal class MaterialTableRatingCountField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "ratingCount",
    "getRatingCount()D",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).ratingCount
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).ratingCount = (value as Number).toDouble()
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableRatingCountField()
    }
}
