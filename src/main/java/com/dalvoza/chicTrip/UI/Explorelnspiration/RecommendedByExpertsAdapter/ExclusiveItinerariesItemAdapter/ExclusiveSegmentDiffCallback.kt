/*
 * Tells ListAdapter how to diff itineraries. A matching travelScheduleId means the same row, and
 * object equality decides whether that row is rebound.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject

class ExclusiveSegmentDiffCallback : DiffUtil.ItemCallback<ExclusiveItineraryObject>() {
    override fun areItemsTheSame(
        oldItem: ExclusiveItineraryObject,
        newItem: ExclusiveItineraryObject
    ): Boolean {
        return oldItem.travelScheduleId == newItem.travelScheduleId
    }

    override fun areContentsTheSame(
        oldItem: ExclusiveItineraryObject,
        newItem: ExclusiveItineraryObject
    ): Boolean {
        // This depends on ExclusiveItineraryObject.equals. Identity-only equality would rebind
        // every row on each submitted list.
        return oldItem == newItem
    }
}
