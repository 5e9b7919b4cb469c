package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

/**
 * 行程分類頁面使用的動作指令
 *
 * @property action 指令字串
 */
enum class ItineraryClassificationApiEnum(
    val action: String,
) {
    /**
     * 重新載入畫面
     */
    RELOAD_VIEW("reladView"),
}
