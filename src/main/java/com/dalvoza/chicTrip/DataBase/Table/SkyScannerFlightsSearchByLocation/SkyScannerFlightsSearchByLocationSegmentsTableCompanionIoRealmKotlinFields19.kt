/*
 * Holds an internal reference to the Boolean isChangeAirport, usable to read or flip it on a given
 * row.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields10: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        Boolean
        > = SkyScannerFlightsSearchByLocationSegmentsTable::isChangeAirport
