/*
 * Mutable property reference to the longitude Double of TravelBookTSDUnitTable, built the same way
 * as the latitude reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableLongitudeProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "longitude", "getLongitude()D", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).longitude
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).longitude = (value as Number).toDouble()
    }
}
