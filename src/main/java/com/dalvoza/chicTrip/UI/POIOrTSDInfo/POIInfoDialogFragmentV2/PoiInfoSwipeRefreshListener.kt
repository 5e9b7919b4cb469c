/*
 * Pull-to-refresh resets four lists to their first item, marks the view model as a first load, and
 * then requests the POI detail again.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callGetPOIInfoDetailAPI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PoiInfoSwipeRefreshListener(private val fragment: POIInfoDialogFragmentV2): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.poiProductsView.binding.productsRcv.scrollToPosition(0)
        fragment.binding.nearByRecommendView.binding.recyclerView.scrollToPosition(0)
        fragment.binding.commentView.binding.mediaList.scrollToPosition(0)
        fragment.binding.nearByProductsView.binding.productsRcv.scrollToPosition(0)
        // The flag is set before the detail call starts, so that call sees the value true.
        fragment.viewModel.isFirstLoad = true
        fragment.viewModel.callGetPOIInfoDetailAPI()
    }
}
