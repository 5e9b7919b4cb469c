/*
 * Wraps the airlineCompanyImageUrl String property of
 * SkyScannerFlightsSearchByLocationFlightsTable in a mutable property reference. Both get and set
 * cast the receiver to that table class, so any other receiver throws ClassCastException.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object AirlineCompanyImageUrlField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "airlineCompanyImageUrl", "getAirlineCompanyImageUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).airlineCompanyImageUrl
    }

    /**
     * The value must be a non-null String; null or another type fails the cast and nothing is
     * stored.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).airlineCompanyImageUrl = (value as kotlin.String)
    }
}
