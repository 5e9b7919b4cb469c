/*
 * Pairs playlist ids with POI ids and kept playlist ids; all three lists default to empty, and
 * newCollectListName stays null unless set.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostAddPoiToCollectListRequest (
    var playlistIds:ArrayList<String> = ArrayList(),
    var poiIds:ArrayList<String> = ArrayList(),
    var maintainPlaylistIds:ArrayList<String> = ArrayList(),
    var newCollectListName:String ?= null
)
