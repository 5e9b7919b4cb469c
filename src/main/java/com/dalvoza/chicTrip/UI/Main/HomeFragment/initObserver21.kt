/*
 * Fills recommendItineraryView with the list and a title from the product state's note, and shows
 * the view only for a non-empty list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject

private suspend fun HomeFragment.initObserver21(list : List<RecommendItineraryObject>) {
    // A null note is replaced with an empty string, so the title setter always receives text.
    binding.recommendItineraryView.setTitleTextView(viewModel.productState.value._note.value ?: "")
    binding.recommendItineraryView.setItineraryList(list)
    binding.recommendItineraryView.setViewVisible(isVisible = list.isNotEmpty())
}
