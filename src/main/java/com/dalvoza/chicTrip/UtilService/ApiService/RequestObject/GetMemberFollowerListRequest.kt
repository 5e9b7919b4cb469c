/*
 * Follower list query with a target member, a page defaulting to zero, and a name filter
 * defaulting to empty.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetMemberFollowerListRequest(
    var targetMemberId:String = "",
    var page:Int = 0,
    var searchName:String = ""

) {
}
