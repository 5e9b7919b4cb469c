package trafficroute

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.TrafficRouteHolder

/**
 * Click dispatcher of a route card (TrafficRouteHolder): 0 = its primary button (the route's
 * detail), 1 = its secondary button (take this route); both pass the card's route.
 */
class RouteClickListener(
    private val holder: TrafficRouteHolder,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> holder.listener.showRouteDetail(holder.callback)
            1 -> holder.listener.handleRouteClick(holder.callback)
        }
    }
}
