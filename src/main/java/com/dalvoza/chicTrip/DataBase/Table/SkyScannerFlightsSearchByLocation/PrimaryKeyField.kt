/*
 * Exposes the _id primary key of SkyScannerFlightsSearchByLocationFlightsTable as a mutable
 * property reference, with the same owner, name and getter signature as IdField, so both objects
 * read and write one property. A receiver not of the table class throws ClassCastException.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object PrimaryKeyField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable)._id
    }

    /**
     * Null or a value not of type BsonObjectId fails the cast.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable)._id = (value as org.mongodb.kbson.BsonObjectId)
    }
}
