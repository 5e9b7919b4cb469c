/*
 * Defines a Realm-stored country record holding a map position and zoom level, a URL, lists of
 * nested city and area records, a selection flag and a location version number.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Each property has a default so that Realm can build the object without arguments; each new
 * instance gets a fresh BsonObjectId as its primary key.
 */
open class CountryLocationTable(
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId(),

    var id: Int = -1,
    var name: String = "",
    var zoomLevel: Float = GoogleMapZoomLevel.CITY.level,
    var url: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var cityLocationList: RealmList<CityLocationTable> = realmListOf(),
    var areaLocationList: RealmList<AreaLocationTable> = realmListOf(),
    var isSelected: Boolean = false, // 是否被選擇為 國家
    var allLocationVersion: Int = 1
) : RealmObject
