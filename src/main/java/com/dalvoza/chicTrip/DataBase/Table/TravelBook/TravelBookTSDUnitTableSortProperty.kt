/*
 * Mutable property reference to the sort integer of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableSortProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).sort
    }

    /**
     * Narrows any Number with toInt, so a Long beyond the Int range keeps only its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).sort = (value as Number).toInt()
    }
}
