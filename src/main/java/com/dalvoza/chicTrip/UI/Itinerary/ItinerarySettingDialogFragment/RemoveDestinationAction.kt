package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import app.ui.itinerary3.ItineraryDestinationObject

internal class RemoveDestinationAction(
    private val fragment: ItinerarySettingDialogFragment
) : (ItineraryDestinationObject) -> Unit {
    override fun invoke(destination: ItineraryDestinationObject) {
        //更新destinationList
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        fragment.viewModel.formState.run {
            val destinations = this.destinationList.toMutableList().apply {
                // Matches by locationKey, so every entry with that key is removed. An absent key
                // leaves the list unchanged, but it is still re-emitted.
                removeIf { it.locationKey == destination.locationKey }
            }
            this.destinationListSubject.onNext(destinations.toList())
        }
    }
}
