/*
 * Wraps the addDays Int property of SkyScannerFlightsSearchByLocationFlightsTable in a mutable
 * property reference, so callers can read or write it on any table instance passed in as the
 * receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object AddDaysField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "addDays", "getAddDays()I", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).addDays
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 3.9 stores 3 and a Long outside the Int
     * range wraps around instead of failing.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).addDays = (value as kotlin.Number).toInt()
    }
}
