/*
 * Wraps MaterialTable.length, an Int field, so it can be read and written through a generic
 * mutable property reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.length, used in the Realm field map.
internal class MaterialTableLengthField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "length",
    "getLength()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).length
    }

    /**
     * Any Number is narrowed with toInt, so a Long 10 stores 10 while a Double -1.5 stores -1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).length = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableLengthField()
    }
}
