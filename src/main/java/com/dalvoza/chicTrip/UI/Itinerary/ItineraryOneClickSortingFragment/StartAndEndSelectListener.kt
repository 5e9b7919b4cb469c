/*
 * Replaces the model's tsd list with the received list, copied into a mutable list, and publishes
 * the new model through the ViewModel's flow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel

internal class StartAndEndSelectListener(
    private val fragment: ItineraryOneClickSortingFragment
) : (List<OneClickSortingTSDListModel>) -> Unit {

    override fun invoke(tsdList: List<OneClickSortingTSDListModel>) {
        fragment.viewModel.modelFlow.value =
            fragment.viewModel.modelFlow.value.copy(tsdList = tsdList.toMutableList())
    }
}
