/*
 * Wraps the footer binding. When it is built, it sets a ClickDispatcher, given this holder and
 * code 0, as the click listener of the whole root view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultFooterAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchResultFooterBinding

import app.ui.listeners2.ClickDispatcher

class FlightSearchResultFooterViewHolder(mContext: Context, binding: FlightSearchResultFooterBinding, val onItemClick: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder, so a recycled holder keeps it.
        binding.root.setOnClickListener(ClickDispatcher(this, 0))
    }



}
