/*
 * Holds an internal mutable property reference to arrivalAirportName, letting callers read or
 * assign it as a String.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields3: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        String
        > = SkyScannerFlightsSearchByLocationSegmentsTable::arrivalAirportName
