/*
 * Holds the view of the single empty row. It keeps no state and binds nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultEmptyAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FlightSearchResultEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {



}
