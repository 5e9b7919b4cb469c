/*
 * Mutable property reference to the viewType integer of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableViewTypeProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "viewType", "getViewType()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).viewType
    }

    /**
     * Any Number is narrowed with toInt, so a Long 1 is stored as Int 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).viewType = (value as Number).toInt()
    }
}
