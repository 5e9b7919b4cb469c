/*
 * Stores one booking agent's name, price, link and rating figures as a Realm object, keyed by a
 * fresh BsonObjectId.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Every property has a default, so Realm can create it with no arguments; the string id is kept
 * apart from the primary key.
 */
class SkyScannerFlightsSearchByLocationAgentsTable(
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId(),
    var id: String = "",
    var name: String = "",
    var price: Int = 0,
    var url: String = "",
    var ratingCount: Double = 0.0,
    var feedbackCount: Long = 0
): RealmObject
