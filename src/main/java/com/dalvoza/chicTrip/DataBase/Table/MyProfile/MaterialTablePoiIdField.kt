/*
 * Exposes MaterialTable.poiId for untyped reading and writing through a mutable property
 * reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.poiId, used in the Realm field map.
internal class MaterialTablePoiIdField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "poiId",
    "getPoiId()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).poiId
    }

    /**
     * The assignment happens only after both casts succeed, so a bad receiver or value leaves
     * poiId as it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).poiId = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTablePoiIdField()
    }
}
