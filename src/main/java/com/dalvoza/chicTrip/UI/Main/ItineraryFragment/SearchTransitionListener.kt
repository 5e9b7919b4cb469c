/*
 * Keeps the itinerary screen in step with the search view's transitions. While search is anything
 * but fully hidden, it sets searchVisible, disables pull-to-refresh, hides the activity's bottom
 * navigation and paints the search view white.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.graphics.Color
import android.view.View
import com.google.android.material.search.SearchView
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

class SearchTransitionListener(
    private val fragment: ItineraryFragment,
) : SearchView.TransitionListener {
    override fun onStateChanged(
        searchView: SearchView, previousState: SearchView.TransitionState,
        newState: SearchView.TransitionState
    ) {
        // SHOWING, SHOWN and HIDING all count as visible, so AppBarOffsetListener will not turn
        // refresh back on during the hide animation.
        fragment.viewModel.searchVisible = newState != SearchView.TransitionState.HIDDEN
        fragment.mBinding.swipeRefreshLayout.isEnabled =
            newState == SearchView.TransitionState.HIDDEN
        (fragment.requireActivity() as MainActivity).binding.bottomNav.visibility =
            if (newState == SearchView.TransitionState.HIDDEN) View.VISIBLE else View.GONE
        fragment.mBinding.searchView.setBackgroundColor(
            if (newState != SearchView.TransitionState.HIDDEN) Color.WHITE else Color.TRANSPARENT
        )
        if (previousState == SearchView.TransitionState.HIDING) {
            fragment.mBinding.searchLocationOperate.visibility = View.GONE
        }
        // Leaving HIDDEN means search is opening. Every earlier selection is wiped from the view
        // model and from the three widgets before the user picks again.
        if (previousState == SearchView.TransitionState.HIDDEN) {
            fragment.viewModel.selectedLocations.clear()
            fragment.mBinding.searchLocationOperate.clearLocations()
            fragment.mBinding.nineGrid.clearSelection()
            fragment.mBinding.recentSearch.clearSelection()
            fragment.updateSearchViewRecyclerViewPaddingBottom()
        }
    }

}
