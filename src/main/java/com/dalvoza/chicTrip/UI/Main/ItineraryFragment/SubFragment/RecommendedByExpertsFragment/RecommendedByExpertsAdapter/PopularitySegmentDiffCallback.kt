/*
 * Tells paging when two itineraries are the same entry and whether that entry changed. Identity
 * comes from travelScheduleId and content from equals.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject

class PopularitySegmentDiffCallback : DiffUtil.ItemCallback<ExploreTourItineraryObject>() {
    /**
     * A change that equals detects makes the same entry rebind in place instead of being removed
     * and re-added.
     */
    override fun areContentsTheSame(oldItem: ExploreTourItineraryObject, newItem: ExploreTourItineraryObject): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: ExploreTourItineraryObject, newItem: ExploreTourItineraryObject): Boolean = oldItem.travelScheduleId == newItem.travelScheduleId
}
