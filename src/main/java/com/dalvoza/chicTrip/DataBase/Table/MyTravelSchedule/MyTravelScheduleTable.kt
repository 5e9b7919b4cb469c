/*
 * Defines a Realm-persisted travel schedule record that is also Serializable. The primary
 * constructor sets every field, and the no-argument constructor fills in defaults so Realm can
 * create empty instances.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import com.dalvoza.chicTrip.BaseUnit.ViewMode
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable
import org.mongodb.kbson.ObjectId

open class MyTravelScheduleTable(
    _id: ObjectId,
    id: String,
    memberId: String,
    coverUrl: String,
    coverMediaId: String,
    userLabelId: String,
    name: String,
    startDate: String,
    endDate: String,
    totalDay: Int,
    userLabel: String,
    createTime: Long,
    updateTime: Long,
    collaborationCount: Int,
    permission: String,
    isCoEditor: Boolean,
    tsdDetails:RealmList<MyTravelScheduleTSDDetailTable>,
    viewMode: String,
    note: String,
    trafficType: String,
): RealmObject, Serializable {

    /**
     * The Realm primary key is the ObjectId `_id`, not the separate `id` string, so uniqueness is
     * enforced only on `_id`.
     */
    @PrimaryKey
    var _id: ObjectId = _id
    var id: String = id
    var memberId: String = memberId
    var coverUrl: String = coverUrl
    var coverMediaId: String = coverMediaId
    var userLabelId: String = userLabelId
    var name: String = name
    var startDate: String = startDate
    var endDate: String = endDate
    var totalDay: Int = totalDay
    var userLabel: String = userLabel
    var createTime: Long = createTime
    var updateTime: Long = updateTime
    var collaborationCount: Int = collaborationCount
    /**
     * Permission, view mode and traffic type are stored as plain strings taken from enum values,
     * so nothing here rejects a string that matches no enum.
     */
    var permission: String = permission
    var isCoEditor: Boolean = isCoEditor
    /**
     * Holds the schedule's detail rows in a RealmList, and the no-argument constructor starts it
     * empty.
     */
    var tsdDetails:RealmList<MyTravelScheduleTSDDetailTable> = tsdDetails
    var viewMode: String = viewMode
    var note: String = note
    var trafficType: String = trafficType

    /**
     * Realm Kotlin needs a no-argument constructor. Each call creates a fresh ObjectId, so default
     * instances never share a primary key. The defaults are OWNER permission, detail view mode and
     * transit traffic.
     */
    constructor() : this(
        ObjectId(),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        0,
        0,
        0,
        MyTravelSchedulePermission.OWNER.permission,
        false,
        arrayListOf<MyTravelScheduleTSDDetailTable>().toRealmList(),
        ViewMode.DETAILMODE.mode,
        "",
        TrafficActionEnum.TRANSIT.action,
    )
}
