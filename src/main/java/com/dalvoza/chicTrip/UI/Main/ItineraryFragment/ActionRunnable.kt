/*
 * Runs one of several deferred UI actions on an ItineraryFragment, picked by the integer code
 * given at construction, so one Runnable class can be posted to reset search, hide search, show
 * the refresh spinner or clear search results.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemAdapter

class ActionRunnable(private val fragment: ItineraryFragment, private val actionType: Int) :
    Runnable {

    override fun run() {
        when (actionType) {
            // Code 0 expands the app bar without animation. If the location panel is showing, it
            // clears and closes that panel; otherwise it hides the search view entirely.
            0 -> {
                fragment.mBinding.appBarLayout.setExpanded(true, false)
                if (fragment.mBinding.searchLocationOperate.visibility == View.VISIBLE) {
                    fragment.mBinding.searchView.clearText()
                    fragment.mBinding.searchLocationOperate.visibility = View.INVISIBLE
                    fragment.updateSearchViewRecyclerViewPaddingBottom()
                } else {
                    fragment.mBinding.searchView.hide()
                }
            }

            1 -> fragment.showWaitThenHideSearch()
            2 -> fragment.mBinding.swipeRefreshLayout.isRefreshing = true
            else ->
                fragment.mExpertTourSearchLocationItemAdapter.updateResults(
                    "",
                    emptyList()
                )
        }
    }

}
