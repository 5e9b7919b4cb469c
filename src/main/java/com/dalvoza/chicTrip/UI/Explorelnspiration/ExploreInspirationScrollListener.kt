/*
 * Bridges RecyclerView scroll events to the fragment: every scroll movement updates the header
 * translation and animation progress, and coming to rest at the bottom requests the popularity
 * ranking.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.recyclerview.widget.RecyclerView

class ExploreInspirationScrollListener(
    val fragment: ExploreInspirationFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) false means nothing is left below, and requiring
        // SCROLL_STATE_IDLE sends the request only once the scroll settles, not on each frame.
        if (recyclerView.canScrollVertically(1).not() && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.triggerPopularityRankingApi()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.applyHeaderTranslation()
        fragment.updateAnimationProgress()
    }
}
