package com.dalvoza.chicTrip.UI.Main.MainActivity


// ======================
// 事件定義
// ======================
/**
 * 表示最後一個 Fragment 變更的事件。
 */
data class OnLastFragmentChange(
    val lastFragment: String
)
