/*
 * Holds the location and ordering data of one itinerary stop for map-related dialogs. Every field
 * has a default, so callers set only what they know, and the zoom level falls back to the street
 * level.
 */
package me

import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

data class TsdGPSInfoModel(

    /**
     * 行程第幾天
     */
    var day: Int = 1,
    /**
     * 該景點是否為第一個行程
     */
    var isFirstTsd: Boolean = false,

    /**
     * 景點經緯度
     */
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,

    /**
     * Tsd排序號碼
     */
    var sort: Int = 1,

    /**
     * 該景點的Id
     */
    var tsdId: String = "",

    /**
     * 攝影機放大比例
     */
    var zoomLevel: Float = GoogleMapZoomLevel.STREET.level,


    /**
     * 是否由地圖上的浮動按鈕搜尋
     */
    var isFabButtonSearchFromMapTarget: Boolean = false,

    /**
     * 是否由選取範圍前往
     */
    var isFabButtonSearchFromSelectAreaTarget: Boolean = false,

    /**
     * Tsd名稱
     */
    val locationName: String = ""
)
