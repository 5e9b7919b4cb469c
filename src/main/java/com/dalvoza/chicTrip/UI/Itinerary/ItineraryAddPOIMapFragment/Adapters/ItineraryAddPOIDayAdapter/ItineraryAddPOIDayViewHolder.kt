/*
 * Holds one day chip, whose layout clicks go to ViewClickDispatcher with this holder. The adapter
 * sets listener when the holder is created and dayItem at each bind.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddPOIDayAdapter

import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import app.itinerary.model.ItineraryAddPOIDayModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapDayItemBinding

class ItineraryAddPOIDayViewHolder(val binding: AddItineraryMapDayItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var listener: ((ItineraryAddPOIDayModel) -> Unit)? = null
    lateinit var dayItem: ItineraryAddPOIDayModel

    init {
        binding.dayLayout.setOnClickListener(ViewClickDispatcher(this, 25))
    }
}
