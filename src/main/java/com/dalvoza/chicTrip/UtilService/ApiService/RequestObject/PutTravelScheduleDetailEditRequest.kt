package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * 此物件是用來更新收藏詳細資料所需傳送至server的資料
 * @property tsdId String 行程收藏表的id
 * @property name String 行程收藏表詳細名稱
 * @property poiClassificationId String 行程收藏詳細分類id
 * @property stayTime Int 行程收藏表於單一景點所待停留之時間
 * @property isUseCustomArrivalTime Int 是否使用自定義抵達時間 0表示預設時間 1表示使用自定義時間
 * @property customArrivalTime String 個人化抵達時間
 * @property isUseCustomDepartureTime Int 是否使用自定義離開時間 0表示預設時間 1表示使用自定義時間
 * @property customDepartureTime String 個人化離開時間
 * @property travelScheduleId String 行程表id
 * @property travelScheduleUpdateTime Long 行程表最後更新時間
 */
data class PutTravelScheduleDetailEditRequest(
    var tsdId: String = "",
    var name: String = "",
    var poiClassificationId: String = "",
    var stayTime: Int = 0,
    var isUseCustomArrivalTime: Int = 0,
    var customArrivalTime: String = "null",
    var isUseCustomDepartureTime: Int = 0,
    var customDepartureTime: String = "null",
    var travelScheduleId: String = "",
    var travelScheduleUpdateTime: Long = 0
)
