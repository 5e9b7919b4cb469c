package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/***
 * 汽機車揪租搜尋
 */
data class GetIRentDeepLinkRequest(
    /** 車輛架駛地點 **/
    var stationId:String,
    var carType:String,
    /*** 開始租車時間 **/
    var startTime:String,
    /*** 結束租車時間 **/
    var endTime:String,
    /**  是否加購投保**/
    var hasInsourance:Boolean = true
)
