/*
 * Exposes the _id primary key of SkyScannerFlightsSearchByLocationSegmentsTable as a reflective
 * mutable property reference, typed as BsonObjectId, for generic reads and writes.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

// Mutable property reference to the _id primary key, used by Realm's field metadata.
internal object SkyScannerFlightsSearchByLocationSegmentsTableIdProperty : MutablePropertyReference1Impl(
    SkyScannerFlightsSearchByLocationSegmentsTable::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0,
) {
    /**
     * Unchecked cast: a receiver of any other type throws ClassCastException.
     */
    override fun get(`receiver`: Any?): Any? = (`receiver` as SkyScannerFlightsSearchByLocationSegmentsTable)._id

    /**
     * A null or non-BsonObjectId value fails the cast before the key is written.
     */
    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as SkyScannerFlightsSearchByLocationSegmentsTable)._id = value as BsonObjectId
    }
}
