/*
 * Holds one agent row and the agent last bound to it. Taps on the row root or on its card both
 * call onClick with mAgentModel, which FlightOTAAdapter sets when binding.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.databinding.FlightOtaItemBinding

class FlightOTAViewHolder(
    mContext: Context,
    val binding: FlightOtaItemBinding,
    val onClick: ((FlightItinerariesAgentsModel) -> Unit))
    : RecyclerView.ViewHolder(binding.root)
{
    /**
     * A tap before the first bind throws, because this lateinit is still unset.
     */
    lateinit var mAgentModel: FlightItinerariesAgentsModel

    init {
        binding.root.setOnClickListener {
            onClick(mAgentModel)
        }

        binding.mcvItemCard.setOnClickListener {
            onClick(mAgentModel)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
