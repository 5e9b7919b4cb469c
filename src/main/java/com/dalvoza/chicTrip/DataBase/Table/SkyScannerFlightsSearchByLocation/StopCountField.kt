/*
 * Wraps the stopCount Int property of SkyScannerFlightsSearchByLocationFlightsTable in a mutable
 * property reference; get returns the Int boxed as Any.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object StopCountField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "stopCount", "getStopCount()I", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).stopCount
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 1.5 stores 1. No check keeps the count
     * non-negative or in line with the segments list.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).stopCount = (value as kotlin.Number).toInt()
    }
}
