/*
 * Lays out the fragment's sheet for each SheetViewStateEnum it receives. Each branch sets the same
 * six things: card slide offset, corner-radius animation, overlay, empty state, recycler scrolling
 * and FAB position. FILL_VIEW is the only state that allows list scrolling.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R

class SheetStateLayout(private val fragment: SelfCollectListDetailFragment) : suspend (SheetViewStateEnum) -> Unit {
        override suspend fun invoke(value: SheetViewStateEnum) {
            val tagString = fragment.TAG
            value.toString()
            when(value) {
                // Card at offset 0 with no overlay. The empty state shows only when favoriteState
                // is false. The FABs get minus the screen height in pixels, a value with no upper
                // bound on how far they move.
                SheetViewStateEnum.FILL_VIEW -> {
                    slideInCard(fragment, 0F)
                    animateCornerRadius(fragment, false)
                    setOverlayVisible(fragment, false)
                    setEmptyStateVisible(fragment, !(fragment.viewModel.favoriteState.value as Boolean))
                    setRecyclerScrollEnabled(fragment, true)
                    toggleFabs(fragment, false, -(fragment.requireContext().resources.displayMetrics.heightPixels.toFloat()))
                }
                SheetViewStateEnum.HALF_VIEW -> {
                    // Places the card's content just under the anchor. Example: anchor top 900,
                    // content top 200, header height 100 gives offset 600.
                    val offSet = fragment.mBinding.anchorView.top - fragment.mBinding.contentLayout.top - fragment.mBinding.headerLayout.height
                    slideInCard(fragment, offSet.toFloat())
                    animateCornerRadius(fragment, true)
                    setOverlayVisible(fragment, true)
                    setEmptyStateVisible(fragment, false)
                    setRecyclerScrollEnabled(fragment, false)
                    toggleFabs(fragment, true, offSet.toFloat())
                }
                else -> {
                    // For every other state, only the header plus spacing_16x stays visible.
                    // Example: content height 1500, header 100 and a 64 px spacing give an offset
                    // of 1336.
                    val recyclerOffSet = fragment.mBinding.headerLayout.height + fragment.requireContext().resources.getDimensionPixelSize(R.dimen.spacing_16x)
                    val offSet = fragment.mBinding.contentLayout.height - recyclerOffSet
                    slideInCard(fragment, offSet.toFloat())
                    animateCornerRadius(fragment, true)
                    setOverlayVisible(fragment, true)
                    setEmptyStateVisible(fragment, false)
                    setRecyclerScrollEnabled(fragment, false)
                    // The FABs stay at the anchor line, anchor top minus content top, whatever the
                    // card offset is.
                    toggleFabs(fragment, true, (fragment.mBinding.anchorView.top - fragment.mBinding.contentLayout.top).toFloat())
                }
            }
        }
}
