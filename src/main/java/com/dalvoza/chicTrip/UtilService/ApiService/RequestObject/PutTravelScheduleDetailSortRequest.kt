package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/** 更新行程詳細順序所需的東西
 * @property travelScheduleId String 行程表 id
 * @property travelScheduleupdateTime Long 當前行程表最後更新時間
 * @property moveOutDay Int 移動收藏點原先所屬天數
 * @property moveInDay Int 移動至目前天數
 * @property moveTsdId String 移動的id
 * @property tsdIdList List<String> 更新後行程表收藏點的順序
 */
class PutTravelScheduleDetailSortRequest(
    var travelScheduleId: String = "",
    var travelScheduleupdateTime: Long = 0,
    var moveOutDay: Int = 1,
    var moveInDay: Int = 1,
    var moveTsdId: String = "",
    var tsdIdList: List<String> = emptyList()
)
