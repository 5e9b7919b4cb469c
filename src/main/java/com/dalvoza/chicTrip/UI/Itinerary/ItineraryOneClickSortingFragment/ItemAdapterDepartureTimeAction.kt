/*
 * Reads the current start time, splits it into hour and minute, and opens the departure-time
 * bottom sheet with those values, wiring DepartureTimeSettingListener so the chosen time is
 * written back to the model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DepartureTimeSettingSheetFragment.DepartureTimeSettingSheetFragment

internal class ItemAdapterDepartureTimeAction(
    private val fragment: ItineraryOneClickSortingFragment
) : () -> Unit {

    override fun invoke() {
        try {
            val nowDepartureTime = fragment.viewModel.modelFlow.value.startTime
            // Expects "HH:mm"; a missing colon throws IndexOutOfBoundsException and non-digits
            // throw NumberFormatException, both caught below, so the sheet is simply not shown.
            val hourAndMinute = nowDepartureTime.split(":")
            val hour = hourAndMinute[0].toInt()
            val minute = hourAndMinute[1].toInt()

            DepartureTimeSettingSheetFragment().apply {
                onTimeSelected = DepartureTimeSettingListener(fragment)
                arguments = bundleOf(
                    "mHour" to hour,
                    "mMinutes" to minute
                )
            }.show(fragment.childFragmentManager, DepartureTimeSettingSheetFragment::class.java.name)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
