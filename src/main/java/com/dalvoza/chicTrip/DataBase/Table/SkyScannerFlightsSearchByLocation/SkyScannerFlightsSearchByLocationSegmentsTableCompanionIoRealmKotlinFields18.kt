/*
 * Holds an internal reference to stayDuration, so code can read or assign that Int through the
 * reference object.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields9: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        Int
        > = SkyScannerFlightsSearchByLocationSegmentsTable::stayDuration
