package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.BsonObjectId

/**
 * One unit on a travel-book page: a text or an image (style, UIUnitStyle) of a template slot (type), or a sticker
 * the member placed (x, y centre, width, height, angle, mirrored). Fields as the *Ref files beside it and the
 * book builder name them.
 */
open class TravelBookPageUIUnitTable : RealmObject, Serializable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var travelScheduleId: String = ""
    var type: String = ""
    var style: String = ""
    var sourceName: String = ""
    var imageType: String = ""
    var x: Double = 0.0
    var y: Double = 0.0
    var width: Float = 0f
    var height: Float = 0f
    var angle: Float = 0f
    var isMirror: Boolean = false
    var dayNumber: Int = 0
    var fontUnit: FontUnitTable? = null
    var memberName: String = ""
    var memberPhoto: String = ""
    var memberPhotoImageType: String = ""
    var tsdId: String = ""
    var poiId: String = ""
    var poiName: String = ""
    var poiNote: String = ""
    var poiImage: String = ""
    var poiImageType: String = ""
    var poiCategoryImageType: String = ""
    var poiColor: String = ""
    var poiArrivalAndStay: String = ""
    var trafficType: String = ""
    var trafficTime: String = ""
    var qrCodeUrl: String = ""
}
