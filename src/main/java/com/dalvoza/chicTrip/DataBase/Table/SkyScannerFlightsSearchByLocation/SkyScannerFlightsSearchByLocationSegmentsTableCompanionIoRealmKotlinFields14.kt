package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

/**
 * Reads and writes arrivalTerminal, a String like the other terminal field.
 */
internal val io_realm_kotlin_fields5: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        String
        > = SkyScannerFlightsSearchByLocationSegmentsTable::arrivalTerminal
