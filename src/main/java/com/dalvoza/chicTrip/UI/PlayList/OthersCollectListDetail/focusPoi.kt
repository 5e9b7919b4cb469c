package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R

import app.explore.model.PoiObject

/**
 * The marker focus is set even when the POI is not among the cards. In that case nothing scrolls.
 */
internal fun OthersCollectListDetailFragment.focusPoi(poi: PoiObject) {
    // 設定目前聚焦的 Poi
    mCollectListPOIMarkerService.setFocusedPOI(poi)

    // 查找 cardAdapter 中是否有符合 id 的 Poi
    val targetIndex = valriNixAdapter.currentPois.indexOfFirst { it.id == poi.id }

    // 當有符合時，將卡片列表捲動到對應 Poi
    if (targetIndex != -1) {
        val offset = requireContext().resources.getDimensionPixelOffset(R.dimen.rv_padding)
        // This cast throws if the card list uses another layout manager.
        val layoutManager = mBinding.valriNixRecyclerView.layoutManager as BaseLinearLayoutManager

        // 取得目前置中的 View
        val anchoredView = linearSnapHelper.findSnapView(layoutManager)
        if (anchoredView != null) {
            // 如果目標不在置中位置，則捲動到目標位置
            val currentCenterIndex = layoutManager.getPosition(anchoredView)
            // An already-centered card is left alone, so it does not jump.
            if (currentCenterIndex != targetIndex) {
                layoutManager.scrollToPositionWithOffset(targetIndex, offset)
            }
        } else {
            // 找不到目前置中 View 時，直接捲動到目標位置
            mBinding.valriNixRecyclerView.j0(targetIndex)
        }
    }
}
