/*
 * Holds the inflated advertise item binding so the advertise adapter can reach its root view's
 * padding and its composeView.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewAdvertiseItemBinding

class ItineraryDetailOverviewAdvertiseViewHolder(val binding: ItineraryDetailOverviewAdvertiseItemBinding) : RecyclerView.ViewHolder(binding.root)
