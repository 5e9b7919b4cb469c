/*
 * Forwards a click on a flight search result to one of the holder's three optional callbacks. The
 * code passed as position picks the callback, and each callback receives the holder's itinerary
 * model.
 */
package app.itinerary.flight

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultItemAdapter.FlightSearchResultItemViewHolder

class FlightResultClickListener(
    private val holder: FlightSearchResultItemViewHolder,
    private val position: Int,
): View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 selects the item callback, 1 the expand callback and any other value the select
        // callback. A null callback leaves the click without effect.
        when(position) {
            0 -> {
                holder.onItemClick?.invoke(holder.flightItinerariesModel)
            }
            1 -> {
                holder.onExpandClick?.invoke(holder.flightItinerariesModel)
            }
            else -> {
                holder.onSelectClick?.invoke(holder.flightItinerariesModel)
            }
        }
    }
}
