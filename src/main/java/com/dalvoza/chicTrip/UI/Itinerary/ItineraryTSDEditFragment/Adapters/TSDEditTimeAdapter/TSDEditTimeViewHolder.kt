/*
 * Keeps the time row's bindings, its callbacks and the model set by TSDEditTimeAdapter at bind
 * time. Each control gets its own TSDEditTimeClickListener, built with this holder and a distinct
 * index from 0 to 6: the two arrival toggles, the custom arrival button, the two departure
 * toggles, the stay button and the custom departure button.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TsdEditTimeItemBinding
import itinerary.model.ItineraryTsdEditModel
import itinerary.tsd.TSDEditTimeClickListener

class TSDEditTimeViewHolder(val mContext: Context, val binding: TsdEditTimeItemBinding, val onTimeChanged: ((Boolean, String?) -> Unit), val onOptionSelected: ((Boolean, Int?, String?) -> Unit)): RecyclerView.ViewHolder(binding.root) {

    /**
     * Lateinit, and set only in TSDEditTimeAdapter.onBindViewHolder; reading it before the first
     * bind throws.
     */
    lateinit var mItineraryTSDEditModel: ItineraryTsdEditModel

    init {
        binding.arrivalToggleLeft.setOnClickListener(TSDEditTimeClickListener(this, 0))
        binding.arrivalToggleRight.setOnClickListener(TSDEditTimeClickListener(this, 1))
        binding.customArrivalButton.setOnClickListener(TSDEditTimeClickListener(this, 2))
        binding.departureToggleLeft.setOnClickListener(TSDEditTimeClickListener(this, 3))
        binding.departureToggleRight.setOnClickListener(TSDEditTimeClickListener(this, 4))
        binding.stayTimeButton.setOnClickListener(TSDEditTimeClickListener(this, 5))
        binding.customDepartureButton.setOnClickListener(TSDEditTimeClickListener(this, 6))
    }

}
