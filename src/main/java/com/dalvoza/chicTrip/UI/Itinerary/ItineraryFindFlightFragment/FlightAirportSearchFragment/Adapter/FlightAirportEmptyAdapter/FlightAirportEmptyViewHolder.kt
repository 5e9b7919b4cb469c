package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportEmptyAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 顯示搜尋無結果佔位內容的 ViewHolder
 */
class FlightAirportEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
