/*
 * Holds the passing-area row's binding along with the context, itinerary object and string
 * callback from the adapter. The adapter's onBindViewHolder reads the context and itinerary object
 * from here to build the tags.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewPassingAreaViewBinding

class ItineraryOverviewPassingAreaViewHolder(val mContext: Context, val mItineraryObject: ItineraryObject, val binding: ItineraryOverviewPassingAreaViewBinding, val onItemClick: (String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultIndex = 0
    }

    init {
        binding.titleTextView.setOnClickListener {

        }
    }
}
