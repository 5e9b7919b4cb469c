/*
 * Handles a tap on the arrival time option. It stores the custom arrival flag and redraws the time
 * row. When a time is given, it opens the time sheet at that hour and minute. The picked time
 * returns through TimeAdapterSetTimeHandler as customArrivalTime.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditTimeSheetFragment.TSDEditTimeSheetFragment
import itinerary.model.ItineraryTsdEditModel

// Time Adapter
internal class TimeAdapterClickHandler(
    private val fragment: ItineraryTSDEditFragment
) : (Boolean, String?) -> Unit {
    override fun invoke(useCustomArrivalTime: Boolean, time: String?) {
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).useCustomArrivalTime = useCustomArrivalTime

        val adapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditTimeAdapter } ?: return
        adapter.notifyItemChanged(0)
        // A null time only changes the flag; an empty time opens the sheet at 00:00.
        if (time == null) return

        val timeValue = time.ifEmpty { "00:00" }
        // Expects HH:mm, so "07:45" gives hour 7 and minute 45; text without a colon or with
        // non-numeric parts throws.
        val (hourStr, minuteStr) = timeValue.split(":")
        val hour = hourStr.toInt()
        val minute = minuteStr.toInt()

        TSDEditTimeSheetFragment().apply {
            callback = TimeAdapterSetTimeHandler(fragment, adapter)
            arguments = bundleOf(
                // string resource id of the sheet title
                "mTitle" to R.string.time_picker_arrival_title,
                "mHour" to hour,
                "mMinute" to minute
            )
        }.show(fragment.requireActivity().supportFragmentManager, TSDEditTimeSheetFragment::class.java.name)
    }
}
