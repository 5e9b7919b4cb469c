/*
 * Wraps the arrivalAirportName String property of SkyScannerFlightsSearchByLocationFlightsTable in
 * a mutable property reference. A receiver that is not that table class throws ClassCastException
 * in both get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object ArrivalAirportNameField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "arrivalAirportName", "getArrivalAirportName()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).arrivalAirportName
    }

    /**
     * The value is cast to String, so null or a non-String throws before the property changes.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).arrivalAirportName = (value as kotlin.String)
    }
}
