/*
 * Holds the placeholder row that the adapter shows when it has no items. Its button click is wired
 * once at construction to onEmptyButtonClick, and the adapter only toggles the button's visibility
 * when binding.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.AddItineraryEmptyItemBinding

import listener.ItineraryAdapterListener

class AddItineraryEmptyHolder(
    mContext: Context,
    mListener: ItineraryAdapterListener,
    val binding: AddItineraryEmptyItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    val listener = mListener

    init {
        binding.emptyButton.setOnClickListener { listener.onEmptyButtonClick() }
    }
}
