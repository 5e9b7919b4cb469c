/*
 * Binds the itinerary store to the live itinerary view, then positions the overlap view and the
 * indicator view from laid-out view sizes, and finally refreshes the banner with the store's
 * current state. A null store returns at once. All of the layout work runs in a coroutine on the
 * fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import app.itinerary.state.ItineraryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.homeFragmentExtensionInitObserver13(itinerary: ItineraryStore?) {
    if (itinerary == null) return
    itinerary.liveState.state
    lifecycleScope.launch {
        bnd.liveItineraryView.setLiveItineraryObject(itinerary)
        // Hops to the IO dispatcher and back before the view sizes are read
        withContext(Dispatchers.IO) {
        }
        // Leaves the top fifth of the overlap view over the itinerary view's bottom. For example,
        // a bottom of 500 and a height of 100 give 500 - 400/5 = 420.
        val targetTop = bnd.liveItineraryView.bottom - bnd.overlapView.height * 4 / 5
        val currentMargin =
            (bnd.overlapView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Layout params are reassigned only when the margin differs, which avoids a relayout
        // request when nothing changed.
        if (currentMargin != targetTop) {
            bnd.overlapView.layoutParams =
                (bnd.overlapView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = targetTop
                }
        }
        val gapPx =
            context?.resources?.getDimensionPixelSize(R.dimen.dp6)
                ?: 6
        // The indicator sits gapPx below the header; without a context the gap falls back to 6 raw
        // pixels.
        val targetIndicatorTop = bnd.headerView.height + gapPx
        val currentIndicatorMargin =
            (bnd.indicatorView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0
        if (currentIndicatorMargin != targetIndicatorTop) {
            bnd.indicatorView.layoutParams =
                (bnd.indicatorView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = targetIndicatorTop
                }
        }
        updateItineraryBanner(newState = itinerary.liveState.state)
    }

}
