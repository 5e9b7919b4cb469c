/*
 * Supplies a single static footer row to a RecyclerView; the holder is inflated from the footer
 * item layout and nothing is ever bound to it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightDetailFooterItemBinding

class FlightDetailFooterAdapter(private val context: Context) :
    RecyclerView.Adapter<FlightDetailFooterViewHolder>() {

    override fun onBindViewHolder(holder: FlightDetailFooterViewHolder, position: Int) {
        // Static footer, nothing to bind.
    }

    /**
     * Inflates with the parent's context and attachToRoot false, so RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightDetailFooterViewHolder {
        return FlightDetailFooterViewHolder(
            FlightDetailFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    /**
     * Fixed at one, so the footer shows exactly once.
     */
    override fun getItemCount(): Int = 1
}
