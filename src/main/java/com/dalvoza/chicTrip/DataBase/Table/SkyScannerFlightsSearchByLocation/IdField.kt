/*
 * Wraps the _id BsonObjectId property of SkyScannerFlightsSearchByLocationFlightsTable in a
 * mutable property reference. PrimaryKeyField targets the same _id property with the same name and
 * getter signature, so a write through either object is seen when reading through the other.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object IdField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable)._id
    }

    /**
     * Only a non-null value of type BsonObjectId passes the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable)._id = (value as org.mongodb.kbson.BsonObjectId)
    }
}
