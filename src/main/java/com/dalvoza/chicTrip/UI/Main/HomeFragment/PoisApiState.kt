/*
 * Kind of POI API call, result or recommend, with string values.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * 狀態判斷影片地圖點點呼叫api的樣貌
 */
enum class PoisApiState(val state: String) {
    RESULT("result"),
    RECOMMEND("recommed")
}
