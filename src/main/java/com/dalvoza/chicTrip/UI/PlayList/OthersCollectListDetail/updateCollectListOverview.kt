package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListHeaderAdapter.CollectListHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject

/**
 * Only the first header adapter in the concat adapter is updated. If none is present, the marker
 * color is still applied.
 */
internal fun OthersCollectListDetailFragment.updateCollectListOverview(
    listOverview: CollectListDetailOverviewObject
) {
    mCollectListPOIMarkerService.setCollectListColor(listOverview.color)
    concatAdapter.adapters.filterIsInstance<CollectListHeaderAdapter>().firstOrNull()?.apply {
        overviewObject = viewModel.collectListOverview.value
        // The header is item 0 of its own adapter, so only that row is redrawn.
        notifyItemChanged(0)
    }
}
