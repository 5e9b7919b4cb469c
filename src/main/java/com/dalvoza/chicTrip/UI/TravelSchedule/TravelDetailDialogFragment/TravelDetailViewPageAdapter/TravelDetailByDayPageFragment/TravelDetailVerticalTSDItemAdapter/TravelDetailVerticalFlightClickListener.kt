package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.view.View

/**
 * Click dispatcher of the vertical list's flight row: code 0 = its detail button (the flight's
 * detail), 1 = a tap on the row itself (reports the item and its position).
 */
class TravelDetailVerticalFlightClickListener(
    private val holder: TravelDetailVerticalTSDFlightItemHolder,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> holder.listener.onItemDetailClicked(holder.itemData)
            1 -> holder.listener.onItemClicked(holder.itemData, holder.absoluteAdapterPosition)
        }
    }
}
