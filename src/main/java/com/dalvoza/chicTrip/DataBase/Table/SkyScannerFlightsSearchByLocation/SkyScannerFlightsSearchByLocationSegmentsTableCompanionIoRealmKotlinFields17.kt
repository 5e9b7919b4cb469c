/*
 * Holds an internal mutable property reference to flightDuration, giving reflective Int access on
 * a segment row.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields8: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        Int
        > = SkyScannerFlightsSearchByLocationSegmentsTable::flightDuration
