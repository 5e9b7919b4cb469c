/*
 * Takes no constructor arguments; the member ID and media ID are set afterwards and start empty.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetMyMediaInfoRequest {
    var targetMemberId:String = ""
    var mediaId:String = ""
}
