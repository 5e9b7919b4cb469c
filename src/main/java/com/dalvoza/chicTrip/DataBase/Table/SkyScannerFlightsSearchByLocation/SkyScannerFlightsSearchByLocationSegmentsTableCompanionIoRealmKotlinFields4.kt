/*
 * Holds an internal reference to flightNumber, giving String get and set access on a segment row
 * instance.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields16: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        String
        > = SkyScannerFlightsSearchByLocationSegmentsTable::flightNumber
