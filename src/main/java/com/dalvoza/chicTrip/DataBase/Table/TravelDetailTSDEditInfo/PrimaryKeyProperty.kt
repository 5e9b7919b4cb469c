/*
 * Returns a mutable reference to BsonObjectId _id, the same field _idProperty returns.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

internal val primaryKeyProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, BsonObjectId>
    get() = TravelDetailTSDEditInfoTable::_id
