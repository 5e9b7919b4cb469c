/*
 * Mutable property reference to the isLastDay Boolean of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableLastDayProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "isLastDay", "isLastDay()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).isLastDay
    }

    /**
     * Unlike the numeric properties, no conversion is made here, so the value must already be a
     * Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).isLastDay = value as Boolean
    }
}
