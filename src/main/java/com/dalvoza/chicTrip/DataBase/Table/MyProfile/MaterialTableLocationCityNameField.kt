/*
 * Gives untyped get and set access to MaterialTable.locationCityName via a mutable property
 * reference whose constructor records the owner class, name and getter signature.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.locationCityName, used in the Realm field map.
internal class MaterialTableLocationCityNameField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "locationCityName",
    "getLocationCityName()Ljava/lang/String;",
    0
) {

    /**
     * Returns the current string typed as Any?; a wrong receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).locationCityName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).locationCityName = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableLocationCityNameField()
    }
}
