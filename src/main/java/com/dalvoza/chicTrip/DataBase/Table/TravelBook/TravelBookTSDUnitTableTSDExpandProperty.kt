/*
 * Mutable property reference to the isTSDExpand Boolean of TravelBookTSDUnitTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature uses the isTSDExpand getter name rather than a get prefix, like the other
 * is-prefixed Booleans.
 */
internal object TravelBookTSDUnitTableTSDExpandProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "isTSDExpand", "isTSDExpand()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).isTSDExpand
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).isTSDExpand = value as Boolean
    }
}
