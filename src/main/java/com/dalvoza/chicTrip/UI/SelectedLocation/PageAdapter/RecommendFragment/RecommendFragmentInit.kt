package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.AdvertiseAdapter.AdvertiseAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.NiceGridAdapter
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** The ads row above the grid of recommended areas. */
fun RecommendFragment.initConcatAdapter(): ConcatAdapter = ConcatAdapter(
    AdvertiseAdapter(requireContext(), RecommendFragmentExtensionInitConcatAdapterAdvertiseAdapter1(this), null),
    NiceGridAdapter(requireContext(), lifecycle, RecommendFragmentExtensionInitConcatAdapterNiceGrid1(this))
)

/** The loaded group fills the grid; loaded ads fill the ads row. */
fun RecommendFragment.initObserver() {
    val viewModel = parentLocationFragment?.viewModel ?: return
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.pageFlow
                    .filter { seqNo -> seqNo == requireArguments().getInt("mSeqNo", 1) }
                    .collect { seqNo ->
                        mBinding.swipeRefresh.isRefreshing = false
                        mConcatAdapter.adapters.filterIsInstance<NiceGridAdapter>().firstOrNull()?.let { adapter ->
                            adapter.areaDetail = (viewModel.cacheMap[seqNo] as? List<*>)?.filterIsInstance<AreaDetailModel>()?.firstOrNull() ?: AreaDetailModel()
                            adapter.notifyItemChanged(0)
                        }
                    }
            }
            launch {
                viewModel.advertiseFlow.collect { advertises ->
                    mConcatAdapter.adapters.filterIsInstance<AdvertiseAdapter>().firstOrNull()?.let { adapter ->
                        adapter.ads = ArrayList(advertises)
                        adapter.notifyItemChanged(0)
                    }
                }
            }
        }
    }
}
