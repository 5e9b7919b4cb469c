/*
 * Gives the _id field of TravelBookPageUIUnitTable as a BsonObjectId mutable property reference,
 * so callers can get or set it generically.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

@Suppress("UNCHECKED_CAST")
internal object IdRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, BsonObjectId>
        get() = TravelBookPageUIUnitTable::_id as KMutableProperty1<TravelBookPageUIUnitTable, BsonObjectId>
}
