/*
 * Holds an internal mutable reference to arrivalTime, reading and writing the row's String through
 * get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields6: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        String
        > = SkyScannerFlightsSearchByLocationSegmentsTable::arrivalTime
