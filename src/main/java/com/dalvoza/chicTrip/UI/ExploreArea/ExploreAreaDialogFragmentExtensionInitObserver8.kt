/*
 * Shows the featured itinerary view with the given items, and hides it entirely when the list is
 * empty.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject

private fun ExploreAreaDialogFragment.showFeaturedItineraries(items: List<FeaturedItineraryObject>) {
    mBinding.featuredItineraryItemView.apply {
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        setItems(items)
    }
}
