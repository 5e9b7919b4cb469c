/*
 * Holds a module-internal reflective handle to a segment row's _id, so callers can get or set its
 * BsonObjectId.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

internal val io_realm_kotlin_fields: KMutableProperty1<
        SkyScannerFlightsSearchByLocationSegmentsTable,
        BsonObjectId
        > = SkyScannerFlightsSearchByLocationSegmentsTable::_id
