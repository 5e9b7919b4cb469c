/*
 * Shows one footer row from FlightSearchResultFooterBinding and hands the onItemClick callback to
 * each holder it creates. The holder does the click wiring, and binding adds nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchResultFooterBinding

class FlightSearchResultFooterAdapter(private val context: Context, private val onItemClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The callback is given at creation, not at bind, so each holder keeps the callback it was
     * made with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FlightSearchResultFooterViewHolder(context, FlightSearchResultFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)


    /**
     * Always one footer row.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FlightSearchResultFooterViewHolder).apply {

        }
    }


}
