/*
 * Routes a tap on a flight-search option button to the matching view-holder callback, chosen by
 * the fixed index given at construction.
 */
package ui.itinerary

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightOptionsAdapter.ItineraryFindFlightOptionsViewHolder

// One listener for all option buttons of the view holder; index selects the button.
class FindFlightOptionClickListener(
    val viewHolder: ItineraryFindFlightOptionsViewHolder,
    val index: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Indices come in pairs that pass 1 or 2 to the same callback: 0/1 go to origin, 2/3 to
        // date, and 5 plus every unmatched index to destination. A null callback makes the tap do
        // nothing.
        when (index) {
            0 -> {
                viewHolder.onOriginClick?.invoke(1)
            }
            1 -> {
                viewHolder.onOriginClick?.invoke(2)
            }
            2 -> {
                viewHolder.onDateClick?.invoke(1)
            }
            3 -> {
                viewHolder.onDateClick?.invoke(2)
            }
            4 -> {
                // Search only when both required entries are filled in
                if(
                    viewHolder.findFlightRequest.departureEntity.iata.isNotEmpty() &&
                    viewHolder.findFlightRequest.arrivalEntity.iata.isNotEmpty()
                ){
                    viewHolder.onSearchClick?.invoke()
                }
            }
            5 -> {
                viewHolder.onDestinationClick?.invoke(1)
            }
            else -> {
                // Catches 6 and any other unmatched index, including negatives, and passes 2 to
                // the destination callback.
                viewHolder.onDestinationClick?.invoke(2)
            }
        }
    }
}
