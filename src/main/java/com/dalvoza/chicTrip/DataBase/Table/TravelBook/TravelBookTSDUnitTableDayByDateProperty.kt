/*
 * Mutable property reference that gets and sets the dayByDate string on a TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableDayByDateProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "dayByDate", "getDayByDate()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a TravelBookTSDUnitTable fails the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).dayByDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).dayByDate = value as String
    }
}
