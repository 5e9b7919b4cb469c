/*
 * Gives generic get and set access to MaterialTable.poiName, casting the receiver to MaterialTable
 * on every call.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.poiName, used in the Realm field map.
internal class MaterialTablePoiNameField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "poiName",
    "getPoiName()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).poiName
    }

    /**
     * Only a non-null String is stored; anything else throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).poiName = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTablePoiNameField()
    }
}
