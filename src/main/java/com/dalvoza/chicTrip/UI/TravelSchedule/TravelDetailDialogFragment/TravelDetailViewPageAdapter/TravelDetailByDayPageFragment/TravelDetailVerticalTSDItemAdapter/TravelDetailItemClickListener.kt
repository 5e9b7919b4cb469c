package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click dispatcher shared by the old day page's vertical TSD row and the flight ticket-agents sheet;
 * code picks the action: 0 = a tap on the TSD row (reports the row's item and position to its
 * ItemActionListener), 2 = the sheet's close button (dismisses the sheet).
 */
class TravelDetailItemClickListener(private val owner: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> (owner as TravelDetailVerticalTSDItemHolder).let {
                it.listener.onItemClicked(it.itemData, it.absoluteAdapterPosition)
            }
            2 -> (owner as DialogFragment).dismiss()
        }
    }
}
