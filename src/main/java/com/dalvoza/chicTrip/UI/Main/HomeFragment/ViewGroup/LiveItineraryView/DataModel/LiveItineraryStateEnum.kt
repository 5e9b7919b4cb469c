/*
 * Lists the four live-itinerary states. Each one pairs a string resource and a colour resource
 * with a readable description and a state code, and Unplanned and Completed share the transparent
 * colour.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.DataModel

import com.dalvoza.chicTrip.R

/**
 * state defaults to an empty string, though every entry below passes its own code.
 */
enum class LiveItineraryStateEnum(
    /// 狀態文字
    val stateText: Int,

    ///顏色
    val stateColor: Int,

    /// 狀態說明
    val description: String,

    /// 狀態代碼
    val state: String = ""
) {
    /// 無行程
    Unplanned(
        R.string.notStartingYet_zh_TW,
        android.R.color.transparent,
        "無行程",
        "new"
    ),

    /// 進行中
    InProgress(
        R.string.inProgress_zh_TW,
        R.color.blue_11,
        "旅遊中",
        "traveling"
    ),

    Planning(
        R.string.planning_zh_TW,
        R.color.orange_06,
        "規劃中",
        "planning"
    ),


    /// 已完成
    Completed(
        R.string.completions_TW,
        android.R.color.transparent,
        "旅遊結束",
        "end"
    )
}
