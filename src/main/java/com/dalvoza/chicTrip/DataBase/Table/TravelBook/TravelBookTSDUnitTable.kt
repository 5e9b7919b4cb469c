/*
 * Defines a Realm-stored record for one entry in a travel book's day schedule, holding day and
 * sort ordering, ids and name, arrival traffic type and time, a polyline string, coordinates and
 * view flags.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.BsonObjectId

/**
 * Realm keys each row by the BsonObjectId _id, which is separate from the String id field, and
 * implementing Serializable lets the same object also go through Java serialization.
 */
class TravelBookTSDUnitTable(
    @PrimaryKey
    var _id: BsonObjectId,
    var dayByDate: String,
    var day: Int,
    var sort: Int,
    var id: String,
    var name: String,
    var poiId: String,
    var isTSDExpand: Boolean,
    var arrivalTrafficType: String,
    var arrivalTrafficTime: Int,
    var overviewPolyline: String,
    var longitude: Double,
    var latitude: Double,
    var viewType: Int,
    var isFooterEmpty: Boolean,
    var isLastDay: Boolean,
) : RealmObject, Serializable {

    // No-arg constructor required by Realm; starts with a fresh object id and default values
    constructor() : this(
        BsonObjectId(),
        "",
        0,
        0,
        "",
        "",
        "",
        false,
        "",
        0,
        "",
        0.0,
        0.0,
        1,
        false,
        false
    )
}
