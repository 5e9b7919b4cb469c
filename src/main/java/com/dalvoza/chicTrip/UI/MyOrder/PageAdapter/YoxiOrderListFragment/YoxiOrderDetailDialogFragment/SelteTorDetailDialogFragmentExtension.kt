package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailFooterAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailInfoAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailMapAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailRatingAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the detail sections from mYOXISelteTorDetailObject, so call it only after the success
 * status; earlier, the lateinit read throws.
 */
internal suspend fun SelteTorDetailDialogFragment.updateConcatAdapter() {
    val previousAdapterResults = ArrayList<Any?>()
    // The currently attached adapters are removed, their results kept in previousAdapterResults,
    // before any new ones are added.
    mConcatAdapter.adapters.forEach { adapter ->
        previousAdapterResults.add(mConcatAdapter.removeAdapter(adapter))
    }

    // Insertion order (map, info, rating, footer) sets the order of the sections on screen.
    val adapters: MutableList<RecyclerView.Adapter<*>> = mutableListOf()

    // Build the detail sections on a background dispatcher
    withContext(Dispatchers.IO) {
        val selteTorDetailObject = viewModel.mYOXISelteTorDetailObject
        adapters.add(SelteTorDetailMapAdapter(this@updateConcatAdapter, selteTorDetailObject))
        adapters.add(SelteTorDetailInfoAdapter(requireContext(), selteTorDetailObject))
        adapters.add(SelteTorDetailRatingAdapter(requireContext(), this@updateConcatAdapter, selteTorDetailObject))
        adapters.add(SelteTorDetailFooterAdapter(requireContext(), this@updateConcatAdapter, selteTorDetailObject))
    }

    adapters.map { adapter ->
        mConcatAdapter.addAdapter(adapter)
    }

    // The content layout is enabled only after the new sections have been handed to concatAdapter.
    mBinding.contentLayout.isEnabled = true
}
