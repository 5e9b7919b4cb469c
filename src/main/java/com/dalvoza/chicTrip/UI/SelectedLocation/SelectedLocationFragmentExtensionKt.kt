/*
 * Lets SelectedLocationFragment start loading advertise content and rebuild its search result
 * list. updateResultAdapter empties the ConcatAdapter and then picks history or search content
 * based on the keyword.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultEmptyAdapter.SearchResultEmptyAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultHeaderAdapter.SearchResultHeaderAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultItemAdapter.SearchResultItemAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 取得推薦頁面的廣告內容
 */
fun SelectedLocationFragment.getRecommendPageAdvertise() {
    // The advertise work gets its own Default-dispatcher scope, which is tied to the
    // fragment's lifecycleScope.
    lifecycleScope.launch(Dispatchers.IO) {
        // The calling coroutine runs on Dispatchers.IO. recommendPageAdvertise receives both the
        // fragment and the separate Default scope.
        recommendPageAdvertise(
            this@getRecommendPageAdvertise,
            CoroutineScope(lifecycleScope.coroutineContext + Dispatchers.Default)
        )
    }
}

fun SelectedLocationFragment.updateResultAdapter() {
    val currentKeyword = this.mBinding.selectedLocationFragmentSearchBarView.getKeyword()
    // 先移除目前所有的 Adapter
    val existAdaptersBoolean = resultConcatAdapter.adapters.map {
        resultConcatAdapter.removeAdapter(it)
    }
    // With an empty keyword, the header and refreshFlow's list are shown only if the user is
    // logged in and that list is non-empty. For example, a logged-out user sees nothing.
    if (currentKeyword.isEmpty()) {
        if (!viewModel.checkIsLogin()) {
            return
        }
        if (viewModel.refreshFlow.value.isEmpty()) {
            return
        }
        resultConcatAdapter.addAdapter(
            SearchResultHeaderAdapter(requireContext())
        )
        val historyList = viewModel.refreshFlow.value
        // History items get an empty keyword and ResultItemClickListener, unlike the search
        // branch.
        val itemAdapter = SearchResultItemAdapter(
            requireContext(),
            "",
            ResultItemClickListener(this)
        )
        resultConcatAdapter.addAdapter(itemAdapter)
        lifecycleScope.launch {
            submitResultItemsA(itemAdapter, historyList)
        }
    } else {
        val searchResults = viewModel.errorFlow.value
        // With a non-empty keyword, an empty errorFlow value shows the single empty-state row.
        // Otherwise, items are submitted together with the keyword.
        if (searchResults.isEmpty()) {
            resultConcatAdapter.addAdapter(
                SearchResultEmptyAdapter(requireContext())
            )
        } else {
            val itemAdapter = SearchResultItemAdapter(
                requireContext(),
                currentKeyword,
                ResultItemSearchClickListener(this, currentKeyword)
            )
            lifecycleScope.launch {
                submitResultItemsB(itemAdapter, searchResults)
            }
            resultConcatAdapter.addAdapter(itemAdapter)
        }
    }
}
