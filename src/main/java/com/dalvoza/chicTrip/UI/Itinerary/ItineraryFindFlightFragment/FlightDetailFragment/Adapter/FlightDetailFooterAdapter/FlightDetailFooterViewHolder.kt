/*
 * Holder that wraps the inflated footer view and keeps no state of its own.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailFooterAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FlightDetailFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
