/*
 * Runs a destination search on each change to the search text.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchQueryListener(val fragment: SearchDestinationFragment) : SearchView.OnQueryTextListener {

    /**
     * Returning false leaves submit to the SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each change launches its own IO coroutine in the fragment's lifecycleScope.
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.searchDestination() }
        return true
    }
}
