/*
 * Reacts to scrolling in the recommendation list. A set flag requests more products, and the
 * list's vertical offset decides nested scrolling, divider visibility and outer scrolling.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

internal fun HomeFragment.ECProductScrollListener(): (maxScrollX: Boolean, dx: Int) -> Unit = { maxScrollX, _ ->
    if (maxScrollX) {
        triggerGetMainEcProductApi()
    }

    val scrollOffset = binding.exclusiveRecommendationView.viewBinding.recyclerView.computeVerticalScrollOffset()
    //archive page & f1 product filter layout
    binding.scrollView.setNestedScrollingEnabled(scrollOffset == 0)
    binding.exclusiveRecommendationView.viewBinding.filterButtonsView.setMaterialDividerVisibleState(scrollOffset > 0)

    if(scrollOffset > 0) {
        // Posted so the outer scroll runs after the current callback returns.
        binding.scrollView.post { binding.scrollView.fullScroll(130) }//swipe F1 filter to top
    }
}
