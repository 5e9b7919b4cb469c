/*
 * Keeps the view model's loading state in step with the search view, passing newState != HIDDEN to
 * AdPopupWindowUtils.emitBoolean on each transition. When the view becomes HIDDEN, the result list
 * is set to GONE so it takes no space.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.View
import com.google.android.material.search.SearchView
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class SearchTransitionListener(private val explorefragment: ExploreInspirationFragment
) : SearchView.TransitionListener {
    
    override fun onStateChanged(searchView: SearchView, previousState: SearchView.TransitionState, newState: SearchView.TransitionState) {
        AdPopupWindowUtils.emitBoolean(
            newState != SearchView.TransitionState.HIDDEN,
            explorefragment.viewModel.loading,
            null
        )
        if (newState == SearchView.TransitionState.HIDDEN) {
            explorefragment.binding.searchResultView.visibility = View.GONE
        }
    }
}
