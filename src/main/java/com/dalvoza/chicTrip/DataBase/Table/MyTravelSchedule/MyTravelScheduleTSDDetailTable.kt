package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import io.realm.kotlin.types.RealmObject

import java.io.Serializable

// Realm-persisted day entry of a travel schedule; writes go straight to the object
// or through the Realm reference once the object is managed.
open class MyTravelScheduleTSDDetailTable : RealmObject, Serializable {
    /**
     * Every field has a default value, so Realm can create this object through its no-argument
     * constructor when loading stored entries.
     */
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
}
