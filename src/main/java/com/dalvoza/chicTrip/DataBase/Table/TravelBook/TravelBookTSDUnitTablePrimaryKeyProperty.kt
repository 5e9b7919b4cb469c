/*
 * Mutable property reference to TravelBookTSDUnitTable's _id key, typed as a kbson BsonObjectId.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object TravelBookTSDUnitTablePrimaryKeyProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable)._id
    }

    /**
     * Only a BsonObjectId is accepted, so a hex string or any other id form fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable)._id = value as BsonObjectId
    }
}
