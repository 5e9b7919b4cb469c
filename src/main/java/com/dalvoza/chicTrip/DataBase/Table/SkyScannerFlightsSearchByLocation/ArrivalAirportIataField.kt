/*
 * Wraps the arrivalAirportIata String property of SkyScannerFlightsSearchByLocationFlightsTable in
 * a mutable property reference, with get returning the current value and set replacing it on the
 * given receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object ArrivalAirportIataField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "arrivalAirportIata", "getArrivalAirportIata()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).arrivalAirportIata
    }

    /**
     * No length or format check is made on the code, so any non-null String is stored as given;
     * null fails the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).arrivalAirportIata = (value as kotlin.String)
    }
}
