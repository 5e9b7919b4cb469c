/*
 * Holds one unplanned-itinerary item. At construction it wires the add button to the supplied
 * callback and loads both Lottie resources, so binding only sets repeat counts and starts
 * playback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.UnPlannedItineraryAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.UpplannedItineraryItemBinding

class UnPlannedItineraryViewHolder (
    mContext: Context,
    val binding: UpplannedItineraryItemBinding,
    val onClick: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_COUNT = 0
    }
    /**
     * Set by the adapter on each bind from its isAnimating flag, and decides whether
     * journeyStartAnimation starts.
     */
    var isPlaying = false

    init {
        binding.addButton.setOnClickListener { onClick.invoke() }
        binding.journeyBtn.setAnimation(R.raw.add_journey_btn);
        binding.journeyStartAnimation.setAnimation(R.raw.starting_journey);
    }
}
