/*
 * Wraps MaterialTable.width, an Int field, for generic reading and writing through a mutable
 * property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.width, used in the Realm field map.
internal class MaterialTableWidthField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "width",
    "getWidth()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).width
    }

    /**
     * Narrows any Number with toInt, so a Double 1080.7 is stored as 1080 and a Float 0.5 as 0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).width = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableWidthField()
    }
}
