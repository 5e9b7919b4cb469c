/*
 * Syncs the adapters in a child coroutine and waits for it, then waits 450 ms on the main thread.
 * After that it shows the empty view when the list is empty, reapplies the current sheet state and
 * scrolls both lists to the top.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.explore.model.PoiObject

/**
 * 先同步 adapter 清單，等待後更新空狀態、套用目前的 sheet 狀態，並把兩個清單捲回頂端。
 */
internal suspend fun ExploreFragment.ExploreFragmentExtensionInitObserver37Scope(
    scope: CoroutineScope,
    fragment: ExploreFragment,
    items: List<PoiObject>
) {
    // 1) 發送資料到 adapter
    scope.launch {
        ExploreFragmentExtensionInitObserver37Items(fragment, items)
    }.join()
    withContext(Dispatchers.Main) { ExploreFragmentExtensionInitObserver37Delay() }
    // 按補空提示
    fragment.mBinding.notDataView.isVisible = items.isEmpty()
    // 套用目前的 sheet 狀態
    viewModel.sheetStateSubject.value?.let {
        // Skipped when no sheet state has been set yet.
        moveSheet(it)
    }
    //清除滑動後不同位移
    mBinding.cardRecyclerView.scrollToPosition(0)
    mBinding.recyclerView.scrollToPosition(0)
}
