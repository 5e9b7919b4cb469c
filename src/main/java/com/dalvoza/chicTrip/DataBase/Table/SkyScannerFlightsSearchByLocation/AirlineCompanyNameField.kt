/*
 * Wraps the airlineCompanyName String property of SkyScannerFlightsSearchByLocationFlightsTable in
 * a mutable property reference, reading and writing it on whatever table instance is passed as the
 * receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object AirlineCompanyNameField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "airlineCompanyName", "getAirlineCompanyName()Ljava/lang/String;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).airlineCompanyName
    }

    /**
     * Only a non-null String passes the cast; no trimming or other change is made before the value
     * is stored.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).airlineCompanyName = (value as kotlin.String)
    }
}
