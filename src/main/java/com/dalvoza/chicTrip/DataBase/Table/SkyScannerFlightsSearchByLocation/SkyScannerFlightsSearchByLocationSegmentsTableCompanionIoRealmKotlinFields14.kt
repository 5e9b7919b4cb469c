package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

/**
 * This is the only nullable type in the set: String? allows arrivalTerminal to be read or set as
 * null.
 */
internal val io_realm_kotlin_fields5: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        String?
        > = SkyScannerFlightsSearchByLocationSegmentsTable::arrivalTerminal
