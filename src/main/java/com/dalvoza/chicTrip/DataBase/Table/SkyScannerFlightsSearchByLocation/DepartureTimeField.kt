/*
 * Wraps the departureTime property of SkyScannerFlightsSearchByLocationFlightsTable, held as a
 * String, in a mutable property reference used to read and write it on a given receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object DepartureTimeField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "departureTime", "getDepartureTime()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).departureTime
    }

    /**
     * The time is kept as the raw String with no parsing; null or a non-String throws at the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).departureTime = (value as kotlin.String)
    }
}
