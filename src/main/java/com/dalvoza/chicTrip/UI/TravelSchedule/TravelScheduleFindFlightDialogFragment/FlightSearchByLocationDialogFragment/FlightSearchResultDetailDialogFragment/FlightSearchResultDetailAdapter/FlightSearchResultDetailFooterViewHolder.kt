/*
 * Wraps the footer binding's root view as the RecyclerView row. The context and binding stay plain
 * constructor parameters, so nothing can reach them through the holder.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailFooterItemBinding

class FlightSearchResultDetailFooterViewHolder(
    mContext: Context,
    binding: FlightSearchResultDetailFooterItemBinding
) : RecyclerView.ViewHolder(binding.root)
