package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.BsonObjectId

/**
 * The last flight search by location (the DAO keeps one row): the route and dates asked for, the search
 * session and the itineraries found.
 */
open class SkyScannerFlightsSearchByLocationTable : RealmObject, Serializable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var originAirportName: String = ""
    var originAirportIata: String = ""
    var destinationAirportName: String = ""
    var destinationAirportIata: String = ""
    var departureDate: String = ""
    var returnTime: String = ""
    var isTwoWay: Boolean = false
    var sessionToken: String = ""
    var isMore: Boolean = false
    var isModified: Boolean = false
    var itineraries: RealmList<SkyScannerFlightsSearchByLocationItinerariesTable> = realmListOf()
}
