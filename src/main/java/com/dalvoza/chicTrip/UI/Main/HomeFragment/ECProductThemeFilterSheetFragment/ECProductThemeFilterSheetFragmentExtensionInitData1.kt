/*
 * Suspending initializer that builds the category copies from the fragment arguments off the main
 * thread, then publishes them as categoryFlow's new value.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 初始化主題分類資料。
 */
internal suspend fun initCategories(fragment: ECProductThemeFilterSheetFragment) {
    // 使用 IO 執行緒載入分類與子選項
    val categories = withContext(Dispatchers.IO) {
        loadCategories(fragment)
    }

    // 更新分類狀態，交由觀察者刷新 UI
    fragment.categoryFlow.value = categories.toMutableList()
}
