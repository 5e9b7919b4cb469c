/*
 * Holds the header row's binding and context; the adapter writes the flight model into it before
 * filling the texts.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailHeaderAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.databinding.FlightDetailHeaderItemBinding

class FlightDetailHeaderViewHolder(
    val mContext: Context,
    val binding: FlightDetailHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned at the start of each bind; reading it before the first bind throws.
     */
    lateinit var mFlightModel: FlightItinerariesModel.FlightItinerariesFlightsModel

}
