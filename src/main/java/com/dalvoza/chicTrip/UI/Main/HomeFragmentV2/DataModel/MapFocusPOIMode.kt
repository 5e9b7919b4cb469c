package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel

//指定點搜尋之後 地圖聚焦位置的狀態
enum class MapFocusPOIMode(val mode:String) {
    /**
     * The mode strings mix casing (firstPoi, AllPoi, noaction); keep them exactly as written.
     */
    FIRST_POI("firstPoi"),//聚焦第一個POI
    ALL_POI("AllPoi"),//地圖自動顯示所有搜索結果
    NO_ACTION("noaction")//地圖視角不變
}
