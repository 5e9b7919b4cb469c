/*
 * Shows a flight's travel agents as paged rows. onCreateViewHolder inflates a FlightOtaItemBinding
 * row and passes onItemClick to FlightOTAViewHolder. onBindViewHolder puts the agent into that
 * holder and fills in its name and price. Rows are compared by MultiTypeDiffCallback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.FlightOtaItemBinding

import androidx.recyclerview.widget.DiffUtil
import diff.MultiTypeDiffCallback

class FlightOTAAdapter(
    private val context: Context,
    private val onItemClick: ((FlightItinerariesAgentsModel) -> Unit)
)
    : PagingDataAdapter<FlightItinerariesAgentsModel, FlightOTAViewHolder>(@Suppress("UNCHECKED_CAST") MultiTypeDiffCallback<FlightItinerariesAgentsModel>(10))
{
    override fun onBindViewHolder(
        holder: FlightOTAViewHolder,
        position: Int)
    {
        val item = getItem(position)
        // getItem gives null for a position whose data is not loaded yet. Such a row is left as it
        // was, and its holder keeps any agent bound to it earlier.
        if(item!=null){
            // This is set before the texts so that a click on this row reports this agent.
            holder.mAgentModel = item
            holder.binding.mtvAgentName.text = item.name
            holder.binding.mtvPrice.text = "NT$" + with(StringHelper) { holder.mAgentModel.price.formatNumber() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): FlightOTAViewHolder
    {
        return FlightOTAViewHolder(
            context,
            FlightOtaItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
    }
}
