/*
 * UI-thread tasks for the Explore Inspiration screen, chosen by type. Type 0 shows the search wait
 * state through InitSearchViewWaitAction, type 1 pushes the app bar below the status bar, and type
 * 2 places the tab bar under the app bar and sets the header's scroll distance. Any other type
 * clears the search results. Types 1 and 2 read measured sizes, so they must run after layout.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class ExploreInspirationRunnable(private val fragment: ExploreInspirationFragment,
                                 private val type : Int
) : Runnable {
    
    override fun run() {
        when (type) {
            0 -> {
                InitSearchViewWaitAction.showWaitAndHideInput(fragment)
            }
            1 -> {
                val statusBarHeight = FunctionService.getStatusBarHeight(fragment.requireContext())
                val layoutParams =
                    fragment.binding.myAppBarView.layoutParams as Toolbar.LayoutParams
                // Only the top margin changes: it is set to the status bar height and the other
                // three margins are kept.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    statusBarHeight,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                fragment.binding.myAppBarView.layoutParams = layoutParams
            }
            2 -> {
                // With a 24 px status bar, a 56 px app bar and 48 px tabs, the top margin is 80
                // and scrollDistance becomes -128, the offset that hides both bars.
                val statusBarHeight = FunctionService.getStatusBarHeight(fragment.requireContext())
                val statusHeight: Int
                statusHeight = statusBarHeight +
                        fragment.binding.myAppBarView.height
                val tabParams =
                    fragment.binding.popularityItineraryTabsView.layoutParams as CoordinatorLayout.LayoutParams
                tabParams.topMargin = statusHeight
                fragment.binding.popularityItineraryTabsView.layoutParams = tabParams
                fragment.viewModel.scrollDistance.value =
                    -(statusHeight + fragment.binding.popularityItineraryTabsView.height).toFloat()
            }
            else -> {
                // The adapter must be an ExpertTourSearchLocationItemAdapter, or the cast throws;
                // an empty keyword and list reset it.
                val itemAdapter = fragment.searchLocationAdapter.value
                        as ExpertTourSearchLocationItemAdapter
                itemAdapter.updateResults("", emptyList())
            }
        }
    }
}
