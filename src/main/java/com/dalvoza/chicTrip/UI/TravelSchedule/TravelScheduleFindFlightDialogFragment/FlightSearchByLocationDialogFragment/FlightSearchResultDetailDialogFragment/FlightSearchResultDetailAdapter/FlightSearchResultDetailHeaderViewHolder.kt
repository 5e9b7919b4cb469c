/*
 * Carries the header row's binding and the context used for string lookups, both public for the
 * adapter's bind step. flight starts null and is assigned by the adapter on each bind, so every
 * read of it goes through null checks.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable
import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailHeaderItemBinding

class FlightSearchResultDetailHeaderViewHolder(
    val mContext: Context,
    val binding: FlightSearchResultDetailHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    var flight: SkyScannerFlightsSearchByLocationFlightsTable? = null
}
