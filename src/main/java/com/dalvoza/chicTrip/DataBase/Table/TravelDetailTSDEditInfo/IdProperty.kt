/*
 * Returns a mutable reference to the BsonObjectId _id, as primaryKeyProperty also does.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

internal val _idProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, BsonObjectId>
    get() = TravelDetailTSDEditInfoTable::_id
