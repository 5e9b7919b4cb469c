/*
 * Gives generic get and set access to MaterialTable.height, an Int field, through a mutable
 * property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.height, used in the Realm field map.
internal class MaterialTableHeightField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "height",
    "getHeight()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).height
    }

    /**
     * Accepts any Number and narrows it with toInt, so a Long 4294967297 is stored as 1 and a
     * Double 2.9 as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).height = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableHeightField()
    }
}
