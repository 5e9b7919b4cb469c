/*
 * Realm record of a viewed location: its type, id, name, map zoom level and a timestamp, keyed by
 * an object id.
 */
package com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation

import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * All parameters have defaults, giving Realm its required no-argument constructor; each new
 * instance gets a fresh BsonObjectId key.
 */
class RecentlyViewedLocationTable(
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId(),
    var locationType: String = "",
    var locationId: Int = -1,
    var locationName: String = "",
    var zoomLevel: Float = GoogleMapZoomLevel.CITY.level,
    var timestamp: Long = 0
) : RealmObject {
}
