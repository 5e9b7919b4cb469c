/*
 * Holds an internal reference to airlineCompanyImageUrl, giving String get and set access on a
 * segment row.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1

internal val io_realm_kotlin_fields14: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        String
        > = SkyScannerFlightsSearchByLocationSegmentsTable::airlineCompanyImageUrl
