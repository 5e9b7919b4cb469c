/*
 * Reads and writes MaterialTable.locationAreaName through the generic property-reference
 * interface, casting the Any? receiver to MaterialTable on each call.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.locationAreaName, used in the Realm field map.
internal class MaterialTableLocationAreaNameField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "locationAreaName",
    "getLocationAreaName()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).locationAreaName
    }

    /**
     * Requires a non-null String; any other value throws before the field is assigned, leaving the
     * previous name in place.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).locationAreaName = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableLocationAreaNameField()
    }
}
