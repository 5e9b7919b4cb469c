/*
 * Updates the header for a received overview. The marker color comes from the data, while the
 * header adapter gets the view model's current overview and redraws position 0.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListHeaderAdapter.CollectListHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject

/**
 * 清單詳情 Fragment のヘッダー地図概要更新処理。
 */
private fun SelfCollectListDetailFragment.updateHeaderOverview(
    data: CollectListDetailOverviewObject
) {
    mCollectListPOIMarkerService.setCollectListColor(data.color)
    (mHeaderAdapter as CollectListHeaderAdapter).let {
        // The plain cast throws if overviewState holds another type or null.
        it.overviewObject = viewModel.overviewState.value as CollectListDetailOverviewObject
        it.notifyItemChanged(0)
    }
}
