/*
 * Holds an internal reference to departureAddDays, typed Int, so code can read or write it on a
 * given row.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields2: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        Int
        > = SkyScannerFlightsSearchByLocationSegmentsTable::departureAddDays
