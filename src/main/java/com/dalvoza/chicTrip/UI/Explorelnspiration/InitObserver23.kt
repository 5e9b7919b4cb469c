/*
 * Shows the recent-search locations, hiding the whole section when the list is empty.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal suspend fun ExploreInspirationFragment.initObserver23(it2: List<ExpertTourLocationObject>) {
    logT()
    with(binding.searchViewRecentSearchLocationItemView) {
        setItems(it2)
        // GONE collapses the empty section so it takes no layout space.
        visibility = if (it2.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
