package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel

import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission

import java.io.Serializable

/**
 *  A collaboration member of a travel schedule, with the member's permission on it.
 */
data class MyTravelScheduleCoEditMemberData(
    var travelId: String,
    var memberId: String,
    var name: String,
    var photoUrl: String,
    var followerCount: Long,
    var travelScheduleCount: Long,
    var mediaCount: Long,
    var permission: String,
    var createTime: Long
) : Serializable {
    /**
     * The no-argument constructor gives empty strings and zero counts, but permission defaults to
     * EDITOR rather than empty.
     */
    constructor() : this("", "", "", "", 0, 0, 0, MyTravelSchedulePermission.EDITOR.permission, 0)
}
