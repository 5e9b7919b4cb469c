/*
 * Flow filter that lets a model through only while the fragment is added; the model itself is not
 * looked at.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel

/**
 * 過濾條件：Fragment 必須已 attached
 */
internal class IsAddedPredicate(
    private val fragment: ItineraryOneClickSortingFragment
) {
    suspend operator fun invoke(model: OneClickSortingModel): Boolean {
        return fragment.isAdded
    }
}
