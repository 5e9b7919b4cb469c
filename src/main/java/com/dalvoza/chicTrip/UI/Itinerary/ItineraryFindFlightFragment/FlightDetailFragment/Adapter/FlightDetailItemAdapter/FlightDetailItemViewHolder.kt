/*
 * Holds the segment row's binding and context plus per-bind state: the segment shown, the one
 * after it, and whether that one exists.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailItemAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesFlightsSegmentsModel
import com.dalvoza.chicTrip.databinding.FlightDetailItemBinding

class FlightDetailItemViewHolder(
    val mContext: Context,
    val binding: FlightDetailItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    var segment: FlightItinerariesFlightsSegmentsModel? = null
    var nextSegment: FlightItinerariesFlightsSegmentsModel? = null
    /**
     * Set on every bind from whether a following item was found; false marks the last segment.
     */
    var hasNextSegment: Boolean = false

}
