/*
 * Realm-persisted record of one area's map position and zoom, linked to its parent area by integer
 * id.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class AreaLocationTable(
    @PrimaryKey
    var _id: BsonObjectId,
    var id: Int,
    var name: String,
    var parentId: Int,
    var zoomLevel: Float,
    var latitude: Double,
    var longitude: Double
) : RealmObject {
    /**
     * Realm needs this empty constructor; it gives a fresh BsonObjectId and -1 placeholders.
     */
    constructor() : this(BsonObjectId(), -1, "", -1, -1f, -1.0, -1.0)
}
