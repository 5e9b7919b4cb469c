/*
 * Stores one flight segment per row in a Realm database: the carrier, flight, departure and
 * arrival airports, terminals and times, durations, and four yes/no flags. Rows are keyed by an
 * ObjectId primary key, and being Serializable lets instances go through Java serialization.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId
import java.io.Serializable

/**
 * The no-argument constructor gives each row a fresh ObjectId and fills every other field with an
 * empty string, zero or false.
 */
open class SkyScannerFlightsSearchByLocationSegmentsTable(
    @PrimaryKey
    var _id: ObjectId,

    var airlineCompanyImageUrl: String,
    var airlineCompanyName: String,
    var flightNumber: String,
    var flightIata: String,
    var flightDate: String,
    var departureAirportName: String,
    var departureAirportIata: String,
    var departureTerminal: String,
    var departureTime: String,
    var departureAddDays: Int,
    var arrivalAirportName: String,
    var arrivalAirportIata: String,
    var arrivalTerminal: String,
    var arrivalTime: String,
    var arrivalAddDays: Int,
    var flightDuration: Int,
    var stayDuration: Int,
    var isChangeAirport: Boolean,
    var isChangeTerminal: Boolean,
    var isLongStay: Boolean,
    var isRedEyeFlight: Boolean
): RealmObject, Serializable {
    // Realm needs an empty constructor to create managed instances
    constructor() : this(
        ObjectId(), "", "", "", "", "", "", "", "", "", 0, "", "", "", "", 0, 0, 0, false, false, false, false
    )
}
