/*
 * Does one deferred layout step for the expert recommendations fragment, chosen by kind. Kind 0
 * applies the recycler view's top padding through the fragment extension. Any other value moves
 * the list below the parent's search bar. The bar's height is zero until it has been laid out, so
 * this is only useful once layout has happened.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams

class RecommendedByExpertsRunnable(private val fragment: RecommendedByExpertsFragment, private val kind: Int) : Runnable {
        override fun run() {
            when (kind) {
                0 -> RecommendedByExpertsFragmentExtension.applyRecyclerViewPaddingTop(fragment)
                else -> {
                    // Place the recent-search list right below the search bar, including its margins.
                    val searchBarHeight = fragment.mParentFragment.binding.searchBar.height
                    val searchBarMarginTop = fragment.mParentFragment.binding.searchBar.marginTop
                    val searchBarMarginBottom = fragment.mParentFragment.binding.searchBar.marginBottom
                    fragment.mBinding.recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // Example: a 48 px bar with 8 px top and 4 px bottom margins gives the
                        // list a 60 px top margin.
                        topMargin = searchBarHeight + searchBarMarginTop + searchBarMarginBottom
                    }
                }
            }
        }
    }
