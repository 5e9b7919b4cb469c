/*
 * Takes an hour and minute, formats them as a zero-padded HH:mm string, and stores it as the
 * model's start time by publishing a copied model to the ViewModel's flow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import java.util.Locale

internal class DepartureTimeSettingListener(
    private val fragment: ItineraryOneClickSortingFragment
) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {

        // For example, 9 and 5 become "09:05".
        val formattedHour = String.format(Locale.getDefault(), "%02d", hour)
        val formattedMinute = String.format(Locale.getDefault(), "%02d", minute)
        val time = "$formattedHour:$formattedMinute"

        fragment.viewModel.modelFlow.value =
            fragment.viewModel.modelFlow.value.copy(startTime = time)
    }
}
