/*
 * Mutable property reference to the isFooterEmpty flag of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter named in the signature is isFooterEmpty, following the Boolean is-prefix form rather
 * than get.
 */
internal object TravelBookTSDUnitTableFooterEmptyProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "isFooterEmpty", "isFooterEmpty()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).isFooterEmpty
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).isFooterEmpty = value as Boolean
    }
}
