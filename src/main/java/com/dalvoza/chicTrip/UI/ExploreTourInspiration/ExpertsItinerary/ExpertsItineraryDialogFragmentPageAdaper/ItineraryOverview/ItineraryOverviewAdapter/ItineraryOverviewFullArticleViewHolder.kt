/*
 * Holds the full-article card's binding together with the context, itinerary object and link
 * callback from the adapter. The adapter's onBindViewHolder reads the context and itinerary object
 * back from here to fill the card and load its photo.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryLinkObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewFullArticleViewBinding

class ItineraryOverviewFullArticleViewHolder(val mContext: Context, val mItineraryObject: ItineraryObject, val binding: ItineraryOverviewFullArticleViewBinding, val onItemClick: (ItineraryLinkObject?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultIndex = 0
    }

    init {
        // The card and the three views inside it get the same listener setup once per holder,
        // because init runs only when onCreateViewHolder builds the holder, not on each bind.
        listOf(binding.cardView, binding.titleTextView, binding.subTitleTextView, binding.imageView).forEach {
            it.setOnClickListener {
            }
        }
    }
}
