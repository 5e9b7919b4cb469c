/*
 * Mutable property reference to the poiId string of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTablePoiIdProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "poiId", "getPoiId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).poiId
    }

    /**
     * Requires a String value, and no conversion from other id types is made.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).poiId = value as String
    }
}
