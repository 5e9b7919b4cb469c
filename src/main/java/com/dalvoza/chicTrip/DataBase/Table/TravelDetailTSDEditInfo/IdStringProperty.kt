package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

/**
 * A String id, which is a separate field from the BsonObjectId _id.
 */
internal val idProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, String>
    get() = TravelDetailTSDEditInfoTable::id
