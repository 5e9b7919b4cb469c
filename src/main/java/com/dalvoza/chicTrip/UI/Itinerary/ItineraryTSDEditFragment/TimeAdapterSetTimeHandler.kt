/*
 * Stores the hour and minute picked in the arrival time sheet as customArrivalTime in HH:mm form,
 * which FooterCustomTimesAction later expands into a full timestamp.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.recyclerview.widget.RecyclerView
import itinerary.model.ItineraryTsdEditModel

internal class TimeAdapterSetTimeHandler(
    private val fragment: ItineraryTSDEditFragment,
    private val timeAdapter: RecyclerView.Adapter<*>
) : (Int, Int) -> Unit {
    override fun invoke(hours: Int, minutes: Int) {
        // Each part is padded to two digits, so 8 and 0 give "08:00".
        val hour = String.format("%02d", hours)
        val minute = String.format("%02d", minutes)

        (fragment.viewModel.editState.value as ItineraryTsdEditModel).customArrivalTime = "$hour:$minute"
        timeAdapter.notifyItemChanged(0)
    }
}
