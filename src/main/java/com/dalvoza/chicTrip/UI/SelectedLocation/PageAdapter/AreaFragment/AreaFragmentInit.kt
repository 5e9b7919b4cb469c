package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * When the picker has loaded this page's group (it stores the group in cacheMap, then names its
 * seqNo in pageFlow), the cached areas are shown and the refresh spinner stops. pageFlow keeps only
 * its latest value, so when two pages' groups arrive together the earlier seqNo is passed over:
 * each change looks up this page's own group instead.
 */
fun AreaFragment.initObserver() {
    val viewModel = locationFragment?.viewModel ?: return
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.pageFlow
                .map { viewModel.cacheMap[requireArguments().getInt("mSeqNo", 1)] }
                .filterNotNull()
                .distinctUntilChanged { old, new -> old === new }
                .collect { group ->
                    mBinding.swiperefreshlayout.isRefreshing = false
                    mAreaItemAdapter.submitData(lifecycle, PagingData.from((group as? List<*>)?.filterIsInstance<AreaDetailModel>() ?: emptyList()))
                }
        }
    }
}

/** Loads this page's group again. */
fun AreaFragment.refresh() {
    mBinding.swiperefreshlayout.isRefreshing = true
    locationFragment?.viewModel?.getSelectAreaGroupDetail(requireArguments().getInt("mSeqNo", 1))
}
