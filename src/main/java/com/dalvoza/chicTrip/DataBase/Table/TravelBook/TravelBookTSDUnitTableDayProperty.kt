/*
 * Mutable property reference to TravelBookTSDUnitTable's day integer.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableDayProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "day", "getDay()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).day
    }

    /**
     * Long, Double or other Number values are all narrowed with toInt, so 2.5 becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).day = (value as Number).toInt()
    }
}
