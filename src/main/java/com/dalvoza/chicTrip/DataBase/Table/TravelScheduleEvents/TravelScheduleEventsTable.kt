/*
 * Realm record keyed by a generated object id, linking a travel schedule id to a one-click sorting
 * tooltip flag.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelScheduleEvents

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class TravelScheduleEventsTable(
    @PrimaryKey
    var _id: BsonObjectId,
    var travelScheduleId: String,

    // 是否需要向用戶顯示一鍵排序的提示
    var isShowOneClickSortingTooltip: Boolean
) : RealmObject {
    /**
     * Realm needs this no-argument constructor; it makes a fresh id, an empty schedule id and a
     * hidden tooltip.
     */
    constructor() : this(BsonObjectId.invoke(), "", false)
}
