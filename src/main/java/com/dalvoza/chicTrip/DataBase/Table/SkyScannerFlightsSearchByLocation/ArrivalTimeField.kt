/*
 * Wraps the arrivalTime property of SkyScannerFlightsSearchByLocationFlightsTable, held as a
 * String, in a mutable property reference used to read and write it on a given receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object ArrivalTimeField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "arrivalTime", "getArrivalTime()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).arrivalTime
    }

    /**
     * The time is stored as the raw String with no parsing or format check; null or a non-String
     * fails the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).arrivalTime = (value as kotlin.String)
    }
}
