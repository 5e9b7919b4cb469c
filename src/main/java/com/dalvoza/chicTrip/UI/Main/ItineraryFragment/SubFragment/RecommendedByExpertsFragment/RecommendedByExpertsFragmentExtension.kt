package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsAdItemAdapter.RecommendedByExpertsAdItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend fun RecommendedByExpertsFragment.setAdItemAdapter() {
    val advertises = AdvertiseService().getAdvertises(AdvertiseRequestParams(AdvertisePositionEnum.EXPLORE_TOUR_HOME_PAGE.position))
    // Reusing an existing ad adapter keeps repeated loads from stacking duplicate ad sections.
    val adapter = mConcatAdapter.adapters.find { it is RecommendedByExpertsAdItemAdapter } as RecommendedByExpertsAdItemAdapter?
    if (adapter != null) {
        adapter.setAdvertises(advertises)
        return
    }
    val advertiseAdapter = RecommendedByExpertsAdItemAdapter(requireActivity(), null, null)
    advertiseAdapter.setAdvertises(advertises)
    // Index 2 needs at least two adapters already in concatAdapter, otherwise addAdapter throws.
    mConcatAdapter.addAdapter(2, advertiseAdapter)
}

internal fun RecommendedByExpertsFragment.refreshPopularityItinerariesItemAdapter() {
    mConcatAdapter.adapters.filterIsInstance<PopularityItinerariesItemAdapter>().firstOrNull()?.apply {
        // The adapter is emptied first, then the view model's list is cleared so later pages start
        // fresh.
        submitList(emptyList())
        notifyDataSetChanged()
    }
    viewModel.popularItineraries.clear()
}

internal suspend fun RecommendedByExpertsFragment.onDrawExclusiveItinerariesData(itemAdapter: RecyclerView.Adapter<*>) {
    viewModel.exclusiveItinerariesData.collect(RecommendedItinerariesCollector(itemAdapter))
}

internal suspend fun RecommendedByExpertsFragment.onDrawPopularityItinerariesData(itemAdapter: RecyclerView.Adapter<*>) {
    // collectLatest drops a pending submit when a newer list arrives; an adapter of another type
    // is ignored.
    viewModel.popularItinerariesFlow.collectLatest { (itemAdapter as? PopularityItinerariesItemAdapter)?.submitList(it) }
}

internal fun scrollListToTop(fragment: RecommendedByExpertsFragment) {
    fragment.mBinding.recyclerView.layoutManager?.scrollToPosition(0)
}

internal suspend fun RecommendedByExpertsFragment.setRecyclerViewPaddingTop(modifyPaddingTop: Int, percentage: Double) {
    withContext(Dispatchers.IO) {
        // Scrolls to the top only at exactly 100.0, posted to the UI thread.
        if (percentage == 100.0) requireActivity().runOnUiThread { scrollListToTop(this@setRecyclerViewPaddingTop) }
    }
    // Runs after withContext returns, back on the caller's dispatcher; left, right and bottom
    // padding are kept.
    val recycler = mBinding.recyclerView
    recycler.setPadding(recycler.paddingLeft, modifyPaddingTop, recycler.paddingRight, recycler.paddingBottom)
}
