/*
 * Stores the hour and minute picked in the departure time sheet as customDepartureTime in HH:mm
 * form, then redraws the time row.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.recyclerview.widget.RecyclerView
import itinerary.model.ItineraryTsdEditModel

internal class TimeAdapterDepartureTimeHandler(
    private val fragment: ItineraryTSDEditFragment,
    private val timeAdapter: RecyclerView.Adapter<*>
) : (Int, Int) -> Unit {
    override fun invoke(hours: Int, minutes: Int) {
        // Each part is padded to two digits, so 9 and 5 give "09:05".
        val hour = String.format("%02d", hours)
        val minute = String.format("%02d", minutes)

        (fragment.viewModel.editState.value as ItineraryTsdEditModel).customDepartureTime = "$hour:$minute"
        timeAdapter.notifyItemChanged(0)
    }
}
