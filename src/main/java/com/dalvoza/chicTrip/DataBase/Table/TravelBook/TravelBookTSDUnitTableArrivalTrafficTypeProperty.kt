/*
 * Reflective access to TravelBookTSDUnitTable's arrivalTrafficType string, read and written
 * through an untyped receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableArrivalTrafficTypeProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "arrivalTrafficType", "getArrivalTrafficType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).arrivalTrafficType
    }

    /**
     * The value must already be a String; null or any other type fails the cast before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).arrivalTrafficType = value as String
    }
}
