package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * @Description 刪除PlayList POIs 請求物件
 */

data class DeletePlayListPOIsRequest (
    var playlistId :String = "",
    var isSelectedAll:Boolean = false,
    var poiIds : List<String> = arrayListOf()
)
