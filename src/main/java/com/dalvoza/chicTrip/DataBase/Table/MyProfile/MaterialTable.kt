package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One photo or film of a member's materials lists. Fields as the MaterialTable*Field files beside it name them.
 */
open class MaterialTable : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mediaId: String = ""
    var mediaType: String = ""
    var mediaUrl: String = ""
    var coverUrl: String = ""
    var articleUrl: String = ""
    var authority: String = ""
    var width: Int = 0
    var height: Int = 0
    var length: Int = 0
    var isLike: Boolean = false
    var likeCount: Long = 0
    var ratingCount: Double = 0.0
    var poiId: String = ""
    var poiName: String = ""
    var locationCountryName: String = ""
    var locationCityName: String = ""
    var locationAreaName: String = ""
}
