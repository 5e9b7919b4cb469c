package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.BsonObjectId

/**
 * One page of a travel book: its template (BookPageTemplate), background, and the UI units on it, kept in the
 * list of the template part they belong to; customUIUnitList holds what the member added (stickers, images).
 */
open class TravelBookPageTable : RealmObject, Serializable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var travelScheduleId: String = ""
    var sort: Int = 0
    var day: Int = 0
    var template: String = ""
    var imageUrl: String = ""
    var backgroundImage: String = ""
    var backgroundColor: String = ""
    var previewQrCode: String = ""
    var systemUIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var customUIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var mapTSDUIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var templateOverviewRow1UIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var templateOverviewRow2UIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var templateOverviewRow3UIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var templateDayOverviewRow1UIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var templateDayOverviewRow2UIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
    var templateDayOverviewRow3UIUnitList: RealmList<TravelBookPageUIUnitTable> = realmListOf()
}
