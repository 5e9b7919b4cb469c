/*
 * Holds one location result row and turns a tap into a listener call. The adapter sets
 * flightLocation on each bind. A click wraps that item in an Intent under the key
 * "flight_location" and hands it to the listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightLocationAdapter

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem
import com.dalvoza.chicTrip.databinding.FlightLocationViewItemBinding


class FlightLocationItemViewHolder(
    mContext: Context,
    val binding: FlightLocationViewItemBinding,
    private val listener: FlightLocationListener
) : RecyclerView.ViewHolder(
    binding.root
) {

    var flightLocation: FlightLocationIATAItem? = null

    val context = mContext

    init {
        itemView.setOnClickListener {
            // A tap before any item has been bound does nothing.
            flightLocation?.let { location ->
                val intent = Intent()
                intent.putExtra("flight_location", location)
                // The index passed is always DEFAULT_INDEX, not the row's position.
                listener.onItemClick(it, DEFAULT_INDEX, intent)
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
