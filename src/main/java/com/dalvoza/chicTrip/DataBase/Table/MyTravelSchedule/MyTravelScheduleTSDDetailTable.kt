/*
 * Declares a Realm-persisted record with flat fields for one day entry of a travel schedule,
 * covering timing, weather, place, route, ads and flight data. Every property has an initializer,
 * which gives the class the no-argument constructor Realm needs to create instances. The class
 * also implements Serializable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import java.io.Serializable
import org.mongodb.kbson.BsonObjectId

// Realm-persisted day entry of a travel schedule; writes go straight to the object
// or through the Realm reference once the object is managed.
open class MyTravelScheduleTSDDetailTable : RealmObject, Serializable {
    var crossDayQuantity: Int = 0

    var customArrivalTime: String = ""

    var customDepartureTime: String = ""

    var day: Int = 0

    var dayByDate: String = ""

    var isDepartureTimeOverlap: Boolean = false

    var flightDate: String = ""

    var flightNumber: String = ""

    var isFooterEmpty: Boolean = false

    var isHasNote: Boolean = false

    var iconCode: String = ""

    /**
     * A new ObjectId is generated for each constructed instance. With Realm's default update
     * policy, copying in a second object with an existing key fails.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var travelId: String = ""
    var year: String = ""
    var sort: Int = 0
    var viewType: Int = 0
    var tsdCount: Int = 0
    var isTSDExpand: Boolean = false
    var isTabSelect: Boolean = false
    var isLastDay: Boolean = false
    var isMostRecommended: Boolean = false
    var trafficType: String = ""
    /**
     * The two temperatures are nullable, so null marks a missing value. The Int fields default to
     * 0, which cannot be told apart from a real zero.
     */
    var minTemperature: Int? = null
    var maxTemperature: Int? = null
    var weather: String = ""
    var weatherIcon: String = ""
    /**
     * This id is separate from the primary key _id, so Realm does not enforce its uniqueness.
     */
    var id: String = ""
    var name: String = ""
    var coverUrl: String = ""
    var coverMemberName: String = ""
    var coverSource: String = ""
    var poiId: String = ""
    var categoryName: String = ""
    var categoryIcon: String = ""
    var note: String = ""
    var arrivalTime: String = ""
    var stayTime: Int = 0
    var isUseCustomArrivalTime: Boolean = false
    var isUseCustomDepartureTime: Boolean = false
    var isArrivalTimeOverlap: Boolean = false
    var arrivalTrafficType: String = ""
    var arrivalTrafficTime: Int = 0
    var tsdRouteDetailId: String = ""
    var overviewPolyline: String = ""
    /**
     * The 0.0 defaults are a valid coordinate, so an unset position looks like a real one.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var isShowiRent: Boolean = false
    var isShowYoxi: Boolean = false
    var adsSeqNo: Int = 0
    var adsUrl: String = ""
    var adsTitle: String = ""
    var adsAppAction: String = ""
    var adsTag: String = ""
    var adsPrice: String = ""
    var countryId: Int = 0
    var cityId: Int = 0
    var areaId: Int = 0
    var tsdType: String = ""
    var terminal: String = ""
    var transferTime: Int = 0
    var location: String = ""
    var takeoffLandingType: String = ""
}
