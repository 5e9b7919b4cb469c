/*
 * Click listener that maps its code to one of the holder's two optional option callbacks.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultHeaderAdapter

import android.view.View

// Types 0 and 1 belong to the first option, every other type to the second
class HeaderItemClickListener(private val holder : FlightSearchResultHeaderViewHolder , val clickType : Int) : View.OnClickListener {
    /**
     * The callback is read from the holder at each click, and a null one makes the click do
     * nothing. A code outside 0 to 3, such as 7, also lands on onSecondClick.
     */
    override fun onClick(v: View?) {
        when(clickType) {
            0 -> holder.onFirstClick?.let {
                it()
            }
            1 -> holder.onFirstClick?.let {
                it()
            }
            2 -> holder.onSecondClick?.let {
                it()
            }
            else -> holder.onSecondClick?.let {
                it()
            }
        }
    }

}
