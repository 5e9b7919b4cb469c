/*
 * Mutable property reference that reads and writes the overviewPolyline string stored on a
 * TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableOverviewPolylineProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "overviewPolyline", "getOverviewPolyline()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).overviewPolyline
    }

    /**
     * The string is stored as given, with no decoding or length check; null or non-String values
     * fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).overviewPolyline = value as String
    }
}
