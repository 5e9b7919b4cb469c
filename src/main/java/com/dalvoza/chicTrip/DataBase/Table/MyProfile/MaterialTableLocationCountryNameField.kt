/*
 * Wraps MaterialTable.locationCountryName as a mutable property reference, so code holding only a
 * KMutableProperty1 can read and write it.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.locationCountryName, used in the Realm field map.
internal class MaterialTableLocationCountryNameField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "locationCountryName",
    "getLocationCountryName()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).locationCountryName
    }

    /**
     * The value must be a String; null or another type throws, and the receiver cast can throw as
     * well.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).locationCountryName = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableLocationCountryNameField()
    }
}
