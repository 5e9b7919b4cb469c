package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R

/**
 * Applies card offset, corners, overlay, empty state, scrolling and FABs for each sheet state.
 */
class SheetStateLayout(private val fragment: SelfCollectListDetailFragment) : suspend (SheetViewStateEnum) -> Unit {
        override suspend fun invoke(value: SheetViewStateEnum) {
            val tagString = fragment.logTag
            value.toString()
            when(value) {
                SheetViewStateEnum.FILL_VIEW -> {
                    fragment.slideInCard(0F)
                    fragment.animateCornerRadius(show = false)
                    fragment.setOverlayVisible(show = false)
                    // Empty state shows only in full view, and only while favoriteState is false.
                    fragment.setEmptyStateVisible(show = !(fragment.viewModel.favoriteState.value as Boolean))
                    fragment.setRecyclerScrollEnabled(enable = true)
                    // Moving the FABs up by a full screen height puts them off screen.
                    fragment.toggleFabs(show = false, translationY = -(fragment.requireContext().resources.displayMetrics.heightPixels.toFloat()))
                }
                SheetViewStateEnum.HALF_VIEW -> {
                    // Places the card header just above the anchor. For example, anchor top 900,
                    // content top 100 and header 120 give 680.
                    val offSet = fragment.mBinding.anchorView.top - fragment.mBinding.contentLayout.top - fragment.mBinding.headerLayout.height
                    fragment.slideInCard(offSet.toFloat())
                    fragment.animateCornerRadius(show = true)
                    fragment.setOverlayVisible(show = true)
                    fragment.setEmptyStateVisible(show = false)
                    fragment.setRecyclerScrollEnabled(enable = false)
                    fragment.toggleFabs(show = true, offSet.toFloat())
                }
                else -> {
                    // Collapsed: only the header plus 16x spacing stays visible at the bottom of
                    // the content.
                    val recyclerOffSet = fragment.mBinding.headerLayout.height + fragment.requireContext().resources.getDimensionPixelSize(R.dimen.spacing_16x)
                    val offSet = fragment.mBinding.contentLayout.height - recyclerOffSet
                    fragment.slideInCard(offSet.toFloat())
                    fragment.animateCornerRadius(show = true)
                    fragment.setOverlayVisible(show = true)
                    fragment.setEmptyStateVisible(show = false)
                    fragment.setRecyclerScrollEnabled(enable = false)
                    // FABs sit at the anchor here, whatever the card offset is.
                    fragment.toggleFabs(show = true, (fragment.mBinding.anchorView.top - fragment.mBinding.contentLayout.top).toFloat())
                }
            }
        }
}
