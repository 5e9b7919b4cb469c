/*
 * Scrolls the home page's exclusive-recommendation list back to its first item.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * 專屬推薦商品列表回到第一筆（排序或篩選條件改變後）。
 */
object ExclusiveRecommendationScroller {
    fun scrollListToStart(fragment: HomeFragment) {
        fragment.binding.exclusiveRecommendationView.setScrollToTop()
    }
}
