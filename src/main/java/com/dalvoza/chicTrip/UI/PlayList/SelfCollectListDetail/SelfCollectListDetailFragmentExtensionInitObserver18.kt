package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import app.explore.model.PoiObject

/**
 * 自建清單的詳情頁，延伸 SelfCollectListDetailFragment
 */

fun SelfCollectListDetailFragment.initObserver18(poi: PoiObject) {
    // Focus moves to this POI even when it has no card, so the marker still updates.
    poiMarkerService.setFocusedPOI(poi)
    val targetIndex = valriNixAdapter.value.currentPois.indexOfFirst { it.id == poi.id }
    // A POI missing from the card list leaves the cards where they are.
    if (targetIndex != -1) {
        // 取得間距像素
        val horizontalMarginPx = requireContext().resources.getDimensionPixelOffset(2131165195)

        val layoutManager = mBinding.valriNixRecyclerView.layoutManager as BaseLinearLayoutManager
        val currentSnapView = linearSnapHelper.value.findSnapView(layoutManager)
        if (currentSnapView != null) {
            val currentSnapPos = layoutManager.getPosition(currentSnapView)
            // Skipping the card that is already snapped avoids needless re-scrolling.
            if (currentSnapPos != targetIndex) {
                // The margin offset keeps space before the target card.
                layoutManager.scrollToPositionWithOffset(targetIndex, horizontalMarginPx)
            }
        } else { // 無法取得當前對齊的 View 時，直接捲動到目標位置
            mBinding.valriNixRecyclerView.j0(targetIndex)
        }
    }
}
