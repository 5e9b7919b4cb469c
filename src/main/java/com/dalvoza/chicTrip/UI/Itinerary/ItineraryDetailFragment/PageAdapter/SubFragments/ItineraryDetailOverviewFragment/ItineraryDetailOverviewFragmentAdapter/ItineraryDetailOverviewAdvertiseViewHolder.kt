/*
 * Holds the inflated ad row binding and uses its advertiseView as the item view, so the adapter
 * reaches both ad views through binding.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewAdvertiseItemBinding

class ItineraryDetailOverviewAdvertiseViewHolder (
    val binding: ItineraryDetailOverviewAdvertiseItemBinding
) : RecyclerView.ViewHolder(binding.advertiseView)
