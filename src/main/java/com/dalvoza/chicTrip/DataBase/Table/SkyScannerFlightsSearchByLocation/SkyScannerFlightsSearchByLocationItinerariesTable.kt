package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import java.io.Serializable

class SkyScannerFlightsSearchByLocationItinerariesTable(
    @PrimaryKey var _id: BsonObjectId,
    var stopCount: Int,
    var price: Int,
    var isRedEyeFlight: Boolean,
    var isRecommand: Boolean,
    var isDirect: Boolean,
    var flights :RealmList<SkyScannerFlightsSearchByLocationFlightsTable>,
    var agents :RealmList<SkyScannerFlightsSearchByLocationAgentsTable>
) : RealmObject,Serializable {
    /**
     * Realm needs a no-argument constructor to build instances; each call gets a fresh
     * BsonObjectId key, with flights and agents left empty.
     */
    constructor() : this(BsonObjectId(), 0, 0, false, false, false, realmListOf(), realmListOf())
}
