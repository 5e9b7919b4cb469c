/*
 * Applies one sheet state to the fragment as a single set of view changes: sheet offset, corner
 * shape, secondary view and overlay visibility, FAB position, and whether the list can scroll. It
 * reads layout positions from the binding each time it is called, so the offsets are only
 * meaningful after the views have been laid out. FILL_VIEW and HALF_VIEW each have their own
 * branch, and any other value gets the collapsed layout.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R

class ApplySheetViewState(private val fragment: OthersCollectListDetailFragment) : suspend (SheetViewStateEnum) -> Unit {
    override suspend fun invoke(sheetViewState: SheetViewStateEnum) {
        if (sheetViewState == SheetViewStateEnum.FILL_VIEW) {
            // In full view the sheet sits at offset 0 and the overlay is shown. The FAB is moved
            // up by a whole screen height so it is out of view, and list scrolling is turned on.
            fragment.animateTranslationIn(translationYIn = 0f)
            fragment.animateCornerShape(isHalf = false)
            fragment.setSecondaryViewVisible(isVisible = false)
            fragment.setOverlayVisible(isVisible = true)
            // 更新fab顯示狀態(關閉fab)
            fragment.updateFabState(isDisplay = false,
                translationYOut = -fragment.requireContext().resources.displayMetrics.heightPixels.toFloat()
            )
            // 開啟RV滑動狀態
            fragment.setRecyclerScrollEnabled(isEnabled = true)
        } else {
            if (sheetViewState == SheetViewStateEnum.HALF_VIEW) {
                // 將半屏編輯區，設置為主視圖的理想位置
                val halfViewTop = (fragment.mBinding.anchorView.top - fragment.mBinding.sheetContainer.top - fragment.mBinding.sheetHeader.height).toFloat()
                // halfViewTop is the distance from the container's top to the anchor, minus the
                // header. For example, anchor top 900, container top 200 and header height 100
                // give 600. The FAB uses the same offset.
                fragment.animateTranslationIn(translationYIn = halfViewTop)
                fragment.animateCornerShape(isHalf = true)
                fragment.setSecondaryViewVisible(isVisible = true)
                fragment.setOverlayVisible(isVisible = false)
                // 開啟fab顯示狀態
                fragment.updateFabState(isDisplay = true, translationYOut = halfViewTop)
                // ScrollTo top
                fragment.mBinding.recyclerView.scrollToPosition(0)
                // 關閉RV滑動狀態
                fragment.setRecyclerScrollEnabled(isEnabled = false)
            } else {
                // 重置為初始狀態
                val collapseHeight = fragment.mBinding.sheetHeader.height
                val collapseDistance = collapseHeight + fragment.requireContext().resources.getDimensionPixelSize(R.dimen.playlist_detail_reorder_header_size)
                // When collapsed, only the header and the reorder-header dimension stay visible.
                // For example, container height 1500, header height 100 and a 60px dimension give
                // an offset of 1500 - 160 = 1340.
                fragment.animateTranslationIn(translationYIn = (fragment.mBinding.sheetContainer.height - collapseDistance).toFloat()
                )
                // Half and collapsed views both scroll the list back to the first item and then
                // lock scrolling, so the sheet always shows its start.
                fragment.animateCornerShape(isHalf = true)
                fragment.setSecondaryViewVisible(isVisible = true)
                fragment.setOverlayVisible(isVisible = false)
                // 開啟fab顯示狀態
                fragment.updateFabState(isDisplay = true,
                    translationYOut = (fragment.mBinding.anchorView.top - fragment.mBinding.sheetContainer.top).toFloat()
                )
                // ScrollTo top
                fragment.mBinding.recyclerView.scrollToPosition(0)
                // 關閉RV滑動狀態
                fragment.setRecyclerScrollEnabled(isEnabled = false)
            }
        }
    }
}
