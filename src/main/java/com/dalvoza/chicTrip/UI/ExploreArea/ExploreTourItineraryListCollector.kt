/*
 * Suspend consumer that shows each itinerary list in the strategies item view with the view
 * model's current itinerary-loading flag.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject

internal class ExploreTourItineraryListCollector(
    private val fragment: ExploreAreaDialogFragment
) : suspend (List<ExploreTourItineraryObject>?) -> Unit {
    override suspend fun invoke(list: List<ExploreTourItineraryObject>?) {
        // Null becomes an empty list, so the view always receives a non-null list.
        fragment.mBinding.strategiesItineraryItemView.setItineraryItems(
            list.orEmpty(),
            fragment.viewModel.isItineraryLoading.value
        )
    }
}
