/*
 * Holds one agent row's binding and the agent bound to it. It wires the whole row and its booking
 * button to PoiResponseCallback with this holder and the codes 0 and 1.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationAgentsTable
import com.dalvoza.chicTrip.databinding.FlightBookingTickersItemBinding

class FlightBookingTickersViewHolder(
    mContext: Context,
    val binding: FlightBookingTickersItemBinding,
    val mListener: FlightBookingTickersListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the adapter's first bind, then replaced on each rebind.
     */
    var agent: SkyScannerFlightsSearchByLocationAgentsTable? = null

    /**
     * Listeners are attached once per holder, not per bind, so they must read agent when a click
     * happens.
     */
    init {
        itemView.setOnClickListener(
            PoiResponseCallback(
                this,
                0
            )
        )
        binding.bookingButton.setOnClickListener(
            PoiResponseCallback(
                this,
                1
            )
        )
    }
}
