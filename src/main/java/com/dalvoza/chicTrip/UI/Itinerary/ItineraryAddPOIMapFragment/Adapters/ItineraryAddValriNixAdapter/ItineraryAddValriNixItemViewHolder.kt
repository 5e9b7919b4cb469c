/*
 * Holds one card for a place between two stops, whose select button clicks go to
 * ViewClickDispatcher with this holder. The holder carries listener, set at creation, and item,
 * set at each bind.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter

import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardItemBinding

class ItineraryAddValriNixItemViewHolder(val binding: AddItineraryMapCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var listener: ((ItineraryTsdAddWhereModel) -> Unit)? = null
    lateinit var item: ItineraryTsdAddWhereModel

    init {
        binding.btnSelect.setOnClickListener(ViewClickDispatcher(this, 18))
    }
}
