/*
 * Holds one day row's binding and forwards taps. Each click reads the item stored in the view's
 * tag during binding and passes it, with the current adapter position, to the listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapDayAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.AddItineraryMapDayItemBinding

import listener.AddItineraryMapDayListener
import model.AddItineraryMapDayItem

class AddItineraryMapDayItemViewHolder(
    val context: Context,
    val binding: AddItineraryMapDayItemBinding,
    val listener: AddItineraryMapDayListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        binding.dayLayout.isSelected = false
        itemView.setOnClickListener {
            val item = it.tag as AddItineraryMapDayItem
            // bindingAdapterPosition can be NO_POSITION (-1) if the row left the adapter before
            // the click ran.
            listener.onItemClicked(bindingAdapterPosition, item)
        }
    }
}
