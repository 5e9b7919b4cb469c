/*
 * Collects categoryFlow only while the fragment is at least STARTED. Values that fail checkAdded
 * are dropped, and the rest go to submitCategories, in the fragment's lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 觀察分類資料：畫面仍附著時，把分類交給列表並更新重設按鈕。
 */
internal fun ECProductThemeFilterSheetFragment.initObserver() {
    categoryFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .filter { checkAdded(this, it) }
        .onEach { submitCategories(this, it) }
        .launchIn(lifecycleScope)
}
