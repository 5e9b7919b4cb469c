/*
 * Sets up the recommend page: an ads row and a grid share one ConcatAdapter, and each is refreshed
 * from the picker's view model while the page is at least STARTED.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.AdvertiseAdapter.AdvertiseAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.NiceGridAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The ads row above the grid of recommended areas. */
fun RecommendFragment.initConcatAdapter(): ConcatAdapter = ConcatAdapter(
    AdvertiseAdapter(requireContext(), RecommendFragmentExtensionInitConcatAdapterAdvertiseAdapter1(this), null),
    NiceGridAdapter(requireContext(), lifecycle, RecommendFragmentExtensionInitConcatAdapterNiceGrid1(this))
)

/** The loaded group fills the grid; loaded ads fill the ads row. */
fun RecommendFragment.initObserver() {
    // Without a parent location fragment, nothing is observed.
    val viewModel = parentLocationFragment?.viewModel ?: return
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Two child launches let both flows collect at once. A collect never returns, so a
            // second collect in the same block would never start. The identity check below lets
            // only a newly cached list through, not the same list again.
            launch {
                // this page's own group at each change (pageFlow keeps only the latest seqNo; see AreaFragment.initObserver)
                viewModel.pageFlow
                    .map { viewModel.cacheMap[requireArguments().getInt("mSeqNo", 1)] }
                    .filterNotNull()
                    .distinctUntilChanged { old, new -> old === new }
                    .collect { group ->
                        mBinding.swipeRefresh.isRefreshing = false
                        // The adapters are found by type. The grid shows just the group's first
                        // AreaDetailModel, or an empty one when the group holds none, so only item
                        // 0 is redrawn.
                        mConcatAdapter.adapters.filterIsInstance<NiceGridAdapter>().firstOrNull()?.let { adapter ->
                            adapter.areaDetail = (group as? List<*>)?.filterIsInstance<AreaDetailModel>()?.firstOrNull() ?: AreaDetailModel()
                            adapter.notifyItemChanged(0)
                        }
                    }
            }
            launch {
                viewModel.advertiseFlow.collect { advertises ->
                    mConcatAdapter.adapters.filterIsInstance<AdvertiseAdapter>().firstOrNull()?.let { adapter ->
                        adapter.ads = ArrayList(advertises)
                        // The ads are copied into a new list before the row is redrawn.
                        adapter.notifyItemChanged(0)
                    }
                }
            }
        }
    }
}
