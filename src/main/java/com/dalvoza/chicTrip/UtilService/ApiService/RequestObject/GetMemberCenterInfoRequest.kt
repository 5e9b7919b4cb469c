/*
 * Holds the target member ID, which stays an empty string unless set.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetMemberCenterInfoRequest(
    var targetMemberId:String = ""
)
