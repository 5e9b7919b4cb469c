package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * Only the flag is read and dx is ignored. Nested scrolling of the outer view stays on only while
 * the list offset is 0.
 */
internal fun HomeFragment.ECProductScrollListener(): (maxScrollX: Boolean, dx: Int) -> Unit = { maxScrollX, _ ->
    if (maxScrollX) {
        requestMainEcProducts()
    }

    val scrollOffset = binding.ecProductPanelView.viewBinding.recyclerView.computeVerticalScrollOffset()
    //archive page & f1 product filter layout
    binding.scrollView.setNestedScrollingEnabled(scrollOffset == 0)
    binding.ecProductPanelView.viewBinding.filterBar.setMaterialDividerVisibleState(scrollOffset > 0)

    if(scrollOffset > 0) {
        binding.scrollView.post { binding.scrollView.e(130) }//swipe F1 filter to top
    }
}
