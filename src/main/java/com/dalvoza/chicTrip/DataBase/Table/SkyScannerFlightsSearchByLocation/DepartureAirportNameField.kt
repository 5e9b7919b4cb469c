/*
 * Wraps the departureAirportName String property of SkyScannerFlightsSearchByLocationFlightsTable
 * in a mutable property reference. A receiver that is not that table class throws
 * ClassCastException in both get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object DepartureAirportNameField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "departureAirportName", "getDepartureAirportName()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).departureAirportName
    }

    /**
     * Only a non-null String passes the cast, so a wrong-typed value throws before the property
     * changes.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).departureAirportName = (value as kotlin.String)
    }
}
