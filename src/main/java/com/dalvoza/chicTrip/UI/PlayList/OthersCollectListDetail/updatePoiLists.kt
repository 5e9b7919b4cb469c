package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter

import app.explore.model.PoiObject

/**
 * The row list and the cards both take the same view-model value, so they stay in step. Markers
 * are refreshed afterward, according to whether the marker service has finished initializing.
 */
internal fun OthersCollectListDetailFragment.updatePoiLists(
    poiList: List<PoiObject>
) {
    // 刷新 POI 列表
    concatAdapter.adapters.filterIsInstance<PoiListAdapter>().firstOrNull()?.apply {
        submitList(viewModel.poiList.value)
    }

    // 更新 POI 卡片
    valriNixAdapter.submitList(viewModel.poiList.value)

    // 处理地图 Marker
    updateMapMarkers(
        isInitializationDone = mCollectListPOIMarkerService.getInitializationDone()
    )
}
