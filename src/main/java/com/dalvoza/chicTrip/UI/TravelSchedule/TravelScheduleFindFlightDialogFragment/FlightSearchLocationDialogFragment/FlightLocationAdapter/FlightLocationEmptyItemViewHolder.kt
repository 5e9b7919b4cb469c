/*
 * Holds the empty-state row for the location list; it keeps neither the context nor the binding,
 * and it binds no data or clicks.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightLocationAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightLocationEmptyItemBinding

class FlightLocationEmptyItemViewHolder(
    mContext: Context,
    binding: FlightLocationEmptyItemBinding
) : RecyclerView.ViewHolder(
    binding.root
) {


}
