/*
 * Puts the search result locations into their item view; unlike the recent list, visibility is
 * left unchanged.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal suspend fun ExploreInspirationFragment.initObserver25(it3: List<ExpertTourLocationObject>) {
    logT()
    with(binding.searchViewResultLocationItemView) {
        setItems(it3)
    }
}
