/*
 * Holds a named location as a Realm-stored object, with its integer id, a parent id, a zoom level
 * and coordinates.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class CityLocationTable() : RealmObject {
    /**
     * The Realm primary key gets a fresh object id by default and is separate from the integer id.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()
    /**
     * Numeric fields default to -1 until they are assigned.
     */
    public var id:Int = -1
    public var name:String = ""
    public var parentId:Int = -1
    public var zoomLevel:Float = -1F
    public var latitude:Double = -1.0
    public var longitude:Double = -1.0

    /**
     * Delegates to the empty constructor, which Realm needs in order to create instances.
     */
    constructor(_id: BsonObjectId,id: Int,name: String,parentId:Int,zoomLevel: Float,latitude: Double,longitude: Double)
            : this() {
        this._id = _id
        this.id = id
        this.name = name
        this.parentId = parentId
        this.zoomLevel = zoomLevel
        this.latitude = latitude
        this.longitude = longitude
    }
}
