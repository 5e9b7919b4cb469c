package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExclusiveItineraryObject

class ExclusiveSegmentDiffCallback : DiffUtil.ItemCallback<ExclusiveItineraryObject>() {
    /**
     * Two entries are the same item when their travelScheduleId values match.
     */
    override fun areItemsTheSame(oldItem: ExclusiveItineraryObject, newItem: ExclusiveItineraryObject): Boolean {
        return oldItem.travelScheduleId == newItem.travelScheduleId
    }

    override fun areContentsTheSame(
        oldItem: ExclusiveItineraryObject,
        newItem: ExclusiveItineraryObject,
    ): Boolean {
        // Contents are judged by comparing the whole object, so a change to the name,
        // images, tag or other fields of the same id rebinds the row.
        return oldItem == newItem
    }
}
