/*
 * Defines a Realm-stored record with a name, a sort position, category fields, an address and
 * arrival, stay and departure values, each custom time paired with a flag. It embeds a list of
 * category child objects.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Every parameter has a default, so Realm gets the no-argument constructor it needs. Each new
 * instance receives a fresh BsonObjectId primary key, while the separate id string has no
 * uniqueness rule.
 */
class TravelDetailTSDEditInfoTable(
    @PrimaryKey var _id: BsonObjectId = BsonObjectId(),
    var id: String = "",
    var name: String = "",
    var sort: Int = 0,
    var categoryName: String = "",
    var categoryIcon: String = "",
    var poiClassificationId: String = "",
    var arrivalTime: String = "",
    var stayTime: Int = 0,
    var departureTime: String = "",
    var isUseCustomArrivalTime: Boolean = false,
    var customArrivalTime: String = "",
    var isUseCustomDepartureTime: Boolean = false,
    var customDepartureTime: String = "",
    var address: String = "",
    var categoryList: RealmList<TravelDetailTSDEditCategoryTable> = realmListOf()
) : RealmObject
