/*
 * Holds the footer row's binding, with binding.a as its item view, and the callback the footer
 * adapter passes in. viewType is a fixed 0.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchByLocationFooterItemBinding

internal class FlightSearchByLocationFooterViewHolder(mContext : Context, val binding : FlightSearchByLocationFooterItemBinding, val mListener : FlightSearchByLocationCallback) : RecyclerView.ViewHolder(binding.a) {

    companion object {
        const val viewType = 0
    }
}
