/*
 * Singleton mutable property reference that reads and writes the _id field of a
 * MyTravelScheduleTSDDetailTable passed in as an untyped receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object IdPrimaryKeyProperty : MutablePropertyReference1Impl(MyTravelScheduleTSDDetailTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MyTravelScheduleTSDDetailTable)._id
    }

    /**
     * Both casts throw when the receiver or the value has another type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyTravelScheduleTSDDetailTable)._id = value as BsonObjectId
    }
}
