/*
 * Wraps the departureAirportIata String property of SkyScannerFlightsSearchByLocationFlightsTable
 * in a mutable property reference, with get returning the current value and set replacing it on
 * the given receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object DepartureAirportIataField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "departureAirportIata", "getDepartureAirportIata()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).departureAirportIata
    }

    /**
     * Any non-null String is stored as given, with no length or format check; null or another type
     * fails the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).departureAirportIata = (value as kotlin.String)
    }
}
