package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

import io.realm.kotlin.types.RealmObject

/**
 * One searchable place name of the search-location list: its name, level (SearchLocationType) and location id.
 */
open class SearchLocationTable : RealmObject {
    var name: String = ""
    var locationType: String = ""
    var locationId: Int = -1
}
