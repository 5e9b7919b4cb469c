/*
 * Stores the stay length picked in the time sheet as a total minute count and redraws the time
 * row.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.recyclerview.widget.RecyclerView
import itinerary.model.ItineraryTsdEditModel

internal class TimeAdapterStayTimeHandler(
    private val fragment: ItineraryTSDEditFragment,
    private val timeAdapter: RecyclerView.Adapter<*>
) : (Int, Int) -> Unit {
    /**
     * Hours fold into minutes, so 2 and 15 give 135, the reverse of the split in
     * TimeAdapterOptionHandler.
     */
    override fun invoke(hours: Int, minutes: Int) {
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).stayTime = hours * 60 + minutes
        timeAdapter.notifyItemChanged(0)
    }
}
