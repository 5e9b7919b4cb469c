/*
 * Holds an internal reference to arrivalAddDays, an Int property, usable with get(row) and
 * set(row, value).
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields7: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        Int
        > = SkyScannerFlightsSearchByLocationSegmentsTable::arrivalAddDays
