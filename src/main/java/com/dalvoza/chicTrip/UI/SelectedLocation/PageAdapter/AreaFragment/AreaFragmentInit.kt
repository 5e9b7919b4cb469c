package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * When the picker has loaded this page's group (pageFlow names its seqNo), the cached areas are
 * shown and the refresh spinner stops.
 */
fun AreaFragment.initObserver() {
    val viewModel = locationFragment?.viewModel ?: return
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.pageFlow
                .filter { seqNo -> seqNo == requireArguments().getInt("mSeqNo", 1) }
                .collect { seqNo ->
                    mBinding.swiperefreshlayout.isRefreshing = false
                    mAreaItemAdapter.submitData(lifecycle, PagingData.from((viewModel.cacheMap[seqNo] as? List<*>)?.filterIsInstance<AreaDetailModel>() ?: emptyList()))
                }
        }
    }
}

/** Loads this page's group again. */
fun AreaFragment.refresh() {
    mBinding.swiperefreshlayout.isRefreshing = true
    locationFragment?.viewModel?.getSelectAreaGroupDetail(requireArguments().getInt("mSeqNo", 1))
}
