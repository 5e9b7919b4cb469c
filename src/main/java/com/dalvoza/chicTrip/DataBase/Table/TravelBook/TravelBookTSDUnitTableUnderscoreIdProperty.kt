/*
 * Mutable property reference to TravelBookTSDUnitTable's _id BsonObjectId, with the same name,
 * signature and behaviour as TravelBookTSDUnitTablePrimaryKeyProperty.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object TravelBookTSDUnitTableUnderscoreIdProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable)._id
    }

    /**
     * Assignment replaces the stored key object, and the value must be a BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable)._id = value as BsonObjectId
    }
}
