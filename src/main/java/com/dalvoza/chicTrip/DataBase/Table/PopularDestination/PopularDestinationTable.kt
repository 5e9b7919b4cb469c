package com.dalvoza.chicTrip.DataBase.Table.PopularDestination

import io.realm.kotlin.types.RealmObject

/**
 * One popular destination: its image and the location it opens (level, id and name).
 */
open class PopularDestinationTable : RealmObject {
    var image: String = ""
    var locationType: String = ""
    var locationId: Int = -1
    var name: String = ""
}
