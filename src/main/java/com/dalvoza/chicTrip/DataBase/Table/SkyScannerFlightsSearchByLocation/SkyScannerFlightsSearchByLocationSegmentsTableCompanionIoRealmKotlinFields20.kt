/*
 * Holds an internal reference to the Boolean isChangeTerminal for reflective reads and writes on
 * segment rows.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields11: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        Boolean
        > = SkyScannerFlightsSearchByLocationSegmentsTable::isChangeTerminal
