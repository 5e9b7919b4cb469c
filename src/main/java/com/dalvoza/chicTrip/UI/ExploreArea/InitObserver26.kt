/*
 * Sets searchHeaderAdapter.resultCount before rebinding position 0, so the rebind reads the new
 * count rather than the old one.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private suspend fun ExploreAreaDialogFragment.initObserver26(it: Int) {
    // 1. 更新數據模型
    this@initObserver26.searchHeaderAdapter.resultCount = it
    // 2. 通知 Adapter 更新
    this@initObserver26.searchHeaderAdapter.notifyItemChanged(0)
}
