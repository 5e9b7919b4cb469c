/*
 * Refreshes the explore dialog's tab adapters from the current overview count. When the expert
 * search holds no items, it then resets the selected tab to position 1 in the view model flow, in
 * the header adapter and in the filter bar, so that all three agree.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnApiStateAction(private val fragment: ExploreAreaDialogFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.switchTabAdapters(fragment.viewModel.overviewCountFlow.value)
        withContext(Dispatchers.IO) {
        }

        // When results exist, the currently selected tab is left unchanged.
        if (fragment.viewModel.expertSearchItemsFlow.value.isNotEmpty()) {
            return
        }

        // 沒有結果時把 Tab 設回位置 1
        AdPopupWindowUtils.emitInteger(1, fragment.viewModel.overviewCountFlow, null)
        val searchHeaderAdapter = fragment.searchHeaderAdapter
        searchHeaderAdapter.selectedTabPosition = 1
        searchHeaderAdapter.notifyItemChanged(0)                // 只更新 Header
        fragment.mBinding.searchFilterBarView.setSelectedTabByPosition(1)
    }
}
