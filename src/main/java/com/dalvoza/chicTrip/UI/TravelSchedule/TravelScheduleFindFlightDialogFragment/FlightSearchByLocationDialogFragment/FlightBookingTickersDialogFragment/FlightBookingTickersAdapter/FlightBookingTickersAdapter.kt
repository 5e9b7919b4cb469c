/*
 * Lists booking agents for one itinerary, each row showing the agent's name and a price in NT$.
 * The owner fills agents and calls notify itself. Rows are built as
 * FlightBookingTickersViewHolder, which receives the shared listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationAgentsTable
import com.dalvoza.chicTrip.databinding.FlightBookingTickersItemBinding
import java.text.DecimalFormat

class FlightBookingTickersAdapter(val context: Context, val listener: FlightBookingTickersListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Declared as Any, but binding casts every entry to the agents table, so any other type throws
     * ClassCastException.
     */
    val agents = ArrayList<Any>()
    override fun getItemCount(): Int = agents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is ever created, so the check always passes in practice.
        if (holder is FlightBookingTickersViewHolder) {
            val table = agents[position] as SkyScannerFlightsSearchByLocationAgentsTable
            // Set on every bind, so a recycled holder's click handlers see the agent now shown,
            // not an earlier one.
            holder.agent = table
            val name = table.name ?: ""
            holder.binding.agentNameTextView.text = name
            // The "#,###" pattern groups thousands and shows no decimals, so 12345 becomes
            // "NT$12,345". The separator follows the default locale.
            val price = "NT$${DecimalFormat("#,###").format(table.price)}"
            holder.binding.priceTextView.text = price
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while the parent still
     * supplies layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FlightBookingTickersViewHolder(
            context,
            FlightBookingTickersItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
}
