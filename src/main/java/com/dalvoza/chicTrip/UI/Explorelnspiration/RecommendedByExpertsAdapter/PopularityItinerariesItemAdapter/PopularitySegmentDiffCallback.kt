/*
 * Lets ListAdapter match rows across list updates by travelScheduleId. A matched row is rebound
 * only when the item's equals reports a difference.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject

class PopularitySegmentDiffCallback : DiffUtil.ItemCallback<ExploreTourItineraryObject>() {
    override fun areItemsTheSame(oldItem: ExploreTourItineraryObject, newItem: ExploreTourItineraryObject): Boolean {
        return oldItem.travelScheduleId == newItem.travelScheduleId
    }

    override fun areContentsTheSame(oldItem: ExploreTourItineraryObject, newItem: ExploreTourItineraryObject): Boolean {
        return oldItem == newItem
    }
}
