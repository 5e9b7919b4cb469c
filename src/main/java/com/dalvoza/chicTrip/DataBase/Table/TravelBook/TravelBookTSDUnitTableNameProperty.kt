/*
 * Mutable property reference to the name string of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableNameProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "name", "getName()Ljava/lang/String;", 0) {
    /**
     * Returns the current name boxed as Any?, and callers cast the result back themselves.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).name
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).name = value as String
    }
}
