/*
 * Realm-stored record of one flight result from a location-based search, with airline, airports,
 * times, day offset, duration, stop data and a list of segment records. Every field has a default
 * so the class can be built without arguments, and Serializable allows Java serialization of
 * instances.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import java.io.Serializable

import org.mongodb.kbson.BsonObjectId

/**
 * Each new instance gets a fresh BsonObjectId as its primary key unless one is passed in, and
 * `type` defaults to "去程".
 */
class SkyScannerFlightsSearchByLocationFlightsTable(
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId(),

    var airlineCompanyImageUrl: String = "",
    var airlineCompanyName:String = "",
    var type:String = "去程",

    // 航班日期
    var flightDate:String = "",

    // 出发机场名称
    var departureAirportName:String = "",

    var departureAirportIata:String = "",

    // 到达机场名字
    var arrivalAirportName:String = "",

    var arrivalAirportIata:String = "",

    // 起飞时间
    var departureTime:String = "",

    // 到达时间
    var arrivalTime:String = "",

    // 跨越天数
    var addDays: Int = 0,

    // 飞行时间
    var flightDuration:Int = 0,

    var stopCount: Int = 0,

    var isDirect: Boolean = false,

    var segments: RealmList<SkyScannerFlightsSearchByLocationSegmentsTable> = realmListOf()
) : RealmObject, Serializable
