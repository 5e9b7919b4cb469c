/*
 * Exposes the departureAirportIata property of SkyScannerFlightsSearchByLocationSegmentsTable as a
 * reflective mutable property reference, so generic code can read and write it on any instance.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to departureAirportIata, used by Realm's field metadata.
internal object SkyScannerFlightsSearchByLocationSegmentsTableDepartureAirportIataProperty : MutablePropertyReference1Impl(
    SkyScannerFlightsSearchByLocationSegmentsTable::class.java,
    "departureAirportIata",
    "getDepartureAirportIata()Ljava/lang/String;",
    0,
) {
    /**
     * Unchecked cast: a receiver of any other type throws ClassCastException.
     */
    override fun get(`receiver`: Any?): Any? = (`receiver` as SkyScannerFlightsSearchByLocationSegmentsTable).departureAirportIata

    /**
     * A null or non-String value fails the cast before the field is written.
     */
    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as SkyScannerFlightsSearchByLocationSegmentsTable).departureAirportIata = value as String
    }
}
