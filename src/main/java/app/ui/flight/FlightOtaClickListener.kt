/*
 * Sends a click to the holder's onClick callback with its mAgentModel; both index branches make
 * the same call, and a null callback does nothing.
 */
package app.ui.flight

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.Adapter.FlightOTAViewHolder

class FlightOtaClickListener(val holder: FlightOTAViewHolder, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.index) {
            0 -> {
                holder.onClick?.invoke(holder.mAgentModel)
            }
            else -> {
                holder.onClick?.invoke(holder.mAgentModel)
            }
        }
    }
}
