/*
 * Holds one day-header card, whose select button clicks go to ViewClickDispatcher with this
 * holder. The adapter gives it onClick at creation and its card model at every bind.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter

import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardFirstOrEndItemBinding

class ItineraryAddValriNixHeaderViewHolder(val binding: AddItineraryMapCardFirstOrEndItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var onClick: ((ItineraryTsdAddWhereModel) -> Unit)? = null
    lateinit var item: ItineraryTsdAddWhereModel

    init {
        binding.btnSelect.setOnClickListener(ViewClickDispatcher(this, 17))
    }
}
