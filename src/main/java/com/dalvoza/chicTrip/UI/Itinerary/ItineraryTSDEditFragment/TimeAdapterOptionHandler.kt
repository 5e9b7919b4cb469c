/*
 * Handles a tap on the departure side of the time row. It stores the custom departure flag and
 * redraws the row. Given a minute count, it opens a time sheet for the stay length. Given an HH:mm
 * string, it opens a sheet for the departure time instead. The picked value returns through
 * TimeAdapterStayTimeHandler or TimeAdapterDepartureTimeHandler respectively.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditTimeSheetFragment.TSDEditTimeSheetFragment
import itinerary.model.ItineraryTsdEditModel

internal class TimeAdapterOptionHandler(
    private val fragment: ItineraryTSDEditFragment
) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(useCustomDepartureTime: Boolean, integer: Int?, s: String?) {
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).useCustomDepartureTime = useCustomDepartureTime

        val adapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditTimeAdapter } ?: return
        adapter.notifyItemChanged(0)
        // With neither value, only the flag changes; a non-null integer takes priority, and s is
        // then ignored.
        if (integer == null && s == null) return

        if (integer != null) {
            // The minute count is split for the picker, so 135 gives hour 2 and minute 15.
            val hour = integer / 60
            val minute = integer % 60

            TSDEditTimeSheetFragment().apply {
                callback = TimeAdapterStayTimeHandler(fragment, adapter)
                arguments = bundleOf(
                    // string resource id of the sheet title
                    "mTitle" to R.string.time_title,
                    "mHour" to hour,
                    "mMinute" to minute
                )
            }.show(fragment.requireActivity().supportFragmentManager, TSDEditTimeSheetFragment::class.java.name)
            return
        }

        if (s == null) return
        // An empty string opens the sheet at 00:00; any other text must be HH:mm, or the parse
        // throws.
        val timeValue = s.ifEmpty { "00:00" }
        val (hourStr, minuteStr) = timeValue.split(":")
        val hour = hourStr.toInt()
        val minute = minuteStr.toInt()

        // string resource id of the sheet title, chosen by flight type
        val title = when ((fragment.viewModel.editState.value as ItineraryTsdEditModel).categoryIcon) {
            // Any categoryIcon that matches neither the takeoff nor the transfer type gets the
            // generic flight title.
            FlightTSDFlightTypeEnum.TAKEOFF.type -> R.string.time_picker_takeoff_title
            FlightTSDFlightTypeEnum.TRANSFER.type -> R.string.time_picker_transfer_title
            else -> R.string.time_picker_flight_title
        }

        TSDEditTimeSheetFragment().apply {
            callback = TimeAdapterDepartureTimeHandler(fragment, adapter)
            arguments = bundleOf(
                "mTitle" to title,
                "mHour" to hour,
                "mMinute" to minute
            )
        }.show(fragment.requireActivity().supportFragmentManager, TSDEditTimeSheetFragment::class.java.name)
    }
}
