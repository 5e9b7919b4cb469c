/*
 * Adapts a single header row with two toggle buttons, b and e. Each bind pushes the adapter's
 * departureChecked and returnChecked flags into them.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchByLocationHeaderItemBinding

internal class FlightSearchByLocationHeaderAdapter(val context: Context, val mListener : FlightSearchByLocationCallback, var departureChecked : Boolean, var returnChecked : Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The header row's views once it is created (null before). */
    var itemBinding: FlightSearchByLocationHeaderItemBinding? = null

    /**
     * Binding copies both flags into the holder and sets the selected state of b and e from them.
     * This overrides the true defaults the holder applied in its init.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FlightSearchByLocationHeaderViewHolder
        holder.returnChecked = returnChecked
        holder.departureChecked = departureChecked
        holder.binding.b.isSelected = departureChecked
        holder.binding.e.isSelected = returnChecked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FlightSearchByLocationHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Overwritten on each creation, so it refers to the most recently created header row.
        itemBinding = binding
        return FlightSearchByLocationHeaderViewHolder(context, binding, mListener)
    }

    override fun getItemCount() : Int {
        return 1
    }
}
