/*
 * Mutable property reference to the latitude Double of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableLatitudeProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "latitude", "getLatitude()D", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).latitude
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).latitude = (value as Number).toDouble()
    }
}
