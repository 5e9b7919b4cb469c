package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.Adapters

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject

/**
 * Recommended itineraries are the same row when their travelScheduleId matches; the row is rebound
 * when any field differs.
 */
class RecommendItineraryDiffCallback : DiffUtil.ItemCallback<RecommendItineraryObject>() {
    override fun areItemsTheSame(oldItem: RecommendItineraryObject, newItem: RecommendItineraryObject): Boolean =
        oldItem.travelScheduleId == newItem.travelScheduleId

    override fun areContentsTheSame(oldItem: RecommendItineraryObject, newItem: RecommendItineraryObject): Boolean =
        oldItem == newItem
}
