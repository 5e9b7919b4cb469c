package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import io.realm.kotlin.types.RealmObject

/**
 * One category offered when a stop of an itinerary is edited.
 */
open class TravelDetailTSDEditCategoryTable : RealmObject {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var type: String = ""
    var isSystem: Boolean = false
    var isMemberNotDisplay: Boolean = false
    var isMemberNotRemove: Boolean = false
}
