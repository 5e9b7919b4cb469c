/*
 * Wraps the flightDuration Int property of SkyScannerFlightsSearchByLocationFlightsTable in a
 * mutable property reference; get returns the Int boxed as Any.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object FlightDurationField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "flightDuration", "getFlightDuration()I", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).flightDuration
    }

    /**
     * Any Number is narrowed with toInt, so 90.7 stores 90 and a Long beyond the Int range wraps
     * instead of throwing.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).flightDuration = (value as kotlin.Number).toInt()
    }
}
