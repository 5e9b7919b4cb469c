/*
 * Reflective read and write access to TravelBookTSDUnitTable's arrivalTrafficTime integer.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableArrivalTrafficTimeProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "arrivalTrafficTime", "getArrivalTrafficTime()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).arrivalTrafficTime
    }

    /**
     * Any Number is accepted and narrowed by toInt, so 7L stores 7 and 7.9 stores 7; a non-Number
     * value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).arrivalTrafficTime = (value as Number).toInt()
    }
}
