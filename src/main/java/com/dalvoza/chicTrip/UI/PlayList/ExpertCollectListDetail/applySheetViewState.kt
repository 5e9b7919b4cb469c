/*
 * Moves the sheet into one of three layouts: full screen, half height, or collapsed to its header.
 * Each branch sets six things together: translation, corner rounding, footer and header
 * visibility, float buttons and recycler scrolling.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R

internal inline fun applySheetViewState(state: SheetViewStateEnum, fragment: ExpertCollectListDetailFragment) {
    when (state) {
        SheetViewStateEnum.FILL_VIEW -> {
            // 全屏顯示
            fragment.animateTranslationY(0F)
            fragment.updateCornerRadius(false)
            fragment.setFooterVisibility(false)
            fragment.setHeaderVisibility(true)
            // In full screen, the float buttons are shifted up by the whole display height.
            fragment.setFloatButtonsState(false, -fragment.requireContext().resources.displayMetrics.heightPixels.toFloat())
            fragment.setRecyclerScrollEnabled(true)
        }
        SheetViewStateEnum.HALF_VIEW -> {
            // 半置中
            val translationY = ((fragment.mBinding.halfViewAnchor.top - fragment.mBinding.rootContainer.top) - fragment.mBinding.sheetHeader.height).toFloat()
            fragment.animateTranslationY(translationY)
            fragment.updateCornerRadius(true)
            fragment.setFooterVisibility(true)
            fragment.setHeaderVisibility(false)
            fragment.setFloatButtonsState(true, translationY)
            fragment.setRecyclerScrollEnabled(false)
        }
        else -> {
            // 縮小到底部只露出 Header
            val translationY = (fragment.mBinding.rootContainer.height -
                    (fragment.mBinding.sheetHeader.height + fragment.requireContext().resources.getDimensionPixelSize(R.dimen.dp_45))).toFloat()
            // Any other state collapses the sheet. With root height 1600, header 60 and dp_45 at
            // 135 px, the offset is 1405.
            fragment.animateTranslationY(translationY)
            fragment.updateCornerRadius(true)
            fragment.setFooterVisibility(true)
            fragment.setHeaderVisibility(false)
            // The float buttons use the anchor offset without subtracting the header.
            fragment.setFloatButtonsState(true, (fragment.mBinding.halfViewAnchor.top - fragment.mBinding.rootContainer.top).toFloat())
            fragment.setRecyclerScrollEnabled(false)
        }
    }
}
