/*
 * Wraps the flightDate property of SkyScannerFlightsSearchByLocationFlightsTable, held as a String
 * and not as a date type, in a mutable property reference for reading and writing on a receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object FlightDateField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "flightDate", "getFlightDate()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).flightDate
    }

    /**
     * No date parsing or validation happens here; any non-null String is stored, and null fails
     * the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).flightDate = (value as kotlin.String)
    }
}
