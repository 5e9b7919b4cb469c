package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PoiInfoSwipeRefreshListener(private val fragment: POIInfoDialogFragmentV2): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.productListSection.content.recyclerView.j0(0)
        fragment.binding.nearbyPoiListSection.content.recyclerView.j0(0)
        fragment.binding.commentSection.d()
        fragment.binding.nearbyProductListSection.content.recyclerView.j0(0)
        fragment.binding.otherPoiListSection.content.recyclerView.j0(0)
        // The flag is reset before the detail request starts, so that request sees it set.
        fragment.viewModel.isFirstLoad = true
        fragment.viewModel.callGetPOIInfoDetailAPI()
    }
}
