package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * @Description 刪除媒體(圖片&影片) 請求物件
 */
data class DeleteMemberMediaRequest (
        var mediaId :String = "",
)
