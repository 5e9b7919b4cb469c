package trafficroute

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailAdapter.TrafficRouteDetailTransitItemHolder

/**
 * Click dispatcher of a transit leg row: state 0 = a tap on the row (the leg goes to the holder's
 * TrafficRouteListener), 1 = a tap on the stop summary (opens or closes the stop list and redraws).
 */
class TransitItemClickListener(
    private val holder: TrafficRouteDetailTransitItemHolder,
    private val state: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (state) {
            0 -> holder.mListener.onTransitItemClick(holder.mTransitRouteDetailTable)
            1 -> {
                holder.expanded = !holder.expanded
                holder.updateRouteView()
            }
        }
    }
}
