/*
 * Close action for the search view that works in two steps: a close while results are shown clears
 * them and the text, and a later close hides the search view itself.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.View

import androidx.core.view.isVisible

internal class InitSearchViewCloseHandler(
    private val fragment: ExploreInspirationFragment
) : () -> Unit {
    override fun invoke() {
        // The header is updated on both paths, before the branch.
        fragment.binding.headerView.updateVisibility(true, false, true)
        if (fragment.binding.searchResultRecyclerView.visibility == View.VISIBLE) {
            fragment.binding.searchResultRecyclerView.isVisible = false
            fragment.binding.searchView.clearText()
            fragment.updateSearchViewRecyclerViewPaddingBottom()
        } else {
            fragment.binding.searchView.hide()
        }
    }
}
