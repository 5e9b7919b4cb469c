package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import androidx.appcompat.widget.r2_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchQueryListener(val fragment: SearchDestinationFragment) : r2_2 {

    override fun g(query: String?) {
    }

    /**
     * Starts a new IO search on every call. Earlier searches are not cancelled.
     */
    override fun d(newText: String) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.searchDestination() }
    }
}
