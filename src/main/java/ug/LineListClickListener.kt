package ug

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.LineListAdapter.LineListItemHolder

/**
 * Click dispatcher of a line-list row (LineListItemHolder): 0 = a tap on the row, 1 = a tap on its
 * line-name button; both report the row's position to the list's TransitCallback.
 */
class LineListClickListener(
    private val holder: LineListItemHolder,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0, 1 -> holder.listener.onTransitSelected(holder.absoluteAdapterPosition)
        }
    }
}
