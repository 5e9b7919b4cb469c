package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.BsonObjectId

/**
 * A travel book built from an itinerary: its pages in sort order and the itinerary's stops (tsds). timeStamp is
 * the book's id in the app (its folder under TravelBookUnit.TRAVEL_BOOKS_PATH and the lookup key of TravelBookDao).
 */
open class TravelBookTable : RealmObject, Serializable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var travelScheduleId: String = ""
    var name: String = ""
    var timeStamp: Long = 0
    var pageCount: Int = 0
    var image: String = ""
    var imageType: String = ""
    var fileUrl: String = ""
    var tsds: RealmList<TravelBookTSDUnitTable> = realmListOf()
    var pages: RealmList<TravelBookPageTable> = realmListOf()
}
