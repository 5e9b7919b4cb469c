/*
 * Holds one flight result row. It wires three click targets to ButtonSheetListener and shows a
 * chosen number of leg views in the departure and return sections. Each update method takes a step
 * count, reveals that many views of a fixed five-view sequence and hides the rest. The row's data
 * is kept in itineraryItem, which is set from outside.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchByLocationItemBinding

class FlightSearchByLocationItemViewHolder(val mContext : Context, val binding: FlightSearchByLocationItemBinding
                                    , val mListener : FlightSearchByLocationCallback) : RecyclerView.ViewHolder(binding.a) {

    /**
     * Null until assigned; nothing in this class sets it.
     */
    var itineraryItem : ItineraryItem? = null

    /**
     * Listeners are attached once, when the holder is created, and receive the holder rather than
     * an item. They therefore stay in place when the holder is rebound to another result.
     */
    init {
        // Each target gets its own ButtonSheetListener with this holder and an index: 0 for the
        // whole row, 1 for w and 2 for b.
        itemView.setOnClickListener (ButtonSheetListener(this, 0))
        binding.w.setOnClickListener(ButtonSheetListener(this, 1))
        binding.b.setOnClickListener(ButtonSheetListener(this, 2))
    }

    companion object {
        /**
         * Fixed at 0, the same value the footer holder declares.
         */
        const val viewType = 0
    }

    fun updateDepartureVisibility(step : Int){
        when (step){
            0 ->{
                binding.M.visibility = View.GONE
                binding.X.visibility = View.GONE
                binding.Q.visibility = View.GONE
                binding.L.visibility = View.GONE
                binding.I.visibility = View.GONE
            }
            1 ->{
                binding.M.visibility = View.VISIBLE
                binding.X.visibility = View.GONE
                binding.Q.visibility = View.GONE
                binding.L.visibility = View.GONE
                binding.I.visibility = View.GONE
            }
            2 ->{
                binding.M.visibility = View.VISIBLE
                binding.X.visibility = View.VISIBLE
                binding.Q.visibility = View.GONE
                binding.L.visibility = View.GONE
                binding.I.visibility = View.GONE
            }
            3 ->{
                binding.M.visibility = View.VISIBLE
                binding.X.visibility = View.VISIBLE
                binding.Q.visibility = View.VISIBLE
                binding.L.visibility = View.GONE
                binding.I.visibility = View.GONE
            }
            4 ->{
                binding.M.visibility = View.VISIBLE
                binding.X.visibility = View.VISIBLE
                binding.Q.visibility = View.VISIBLE
                binding.L.visibility = View.VISIBLE
                binding.I.visibility = View.GONE
            }
            else ->{
                binding.M.visibility = View.VISIBLE
                binding.X.visibility = View.VISIBLE
                binding.Q.visibility = View.VISIBLE
                binding.L.visibility = View.VISIBLE
                binding.I.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies the same rule to the return section in the order q, t, r, p, n. For example, step 4
     * shows q, t, r and p and hides n, while step 7 or -1 shows all five.
     */
    fun updateReturnVisibility(step : Int){
        when (step){
            0 ->{
                binding.q.visibility = View.GONE
                binding.t.visibility = View.GONE
                binding.r.visibility = View.GONE
                binding.p.visibility = View.GONE
                binding.n.visibility = View.GONE
            }
            1 ->{
                binding.q.visibility = View.VISIBLE
                binding.t.visibility = View.GONE
                binding.r.visibility = View.GONE
                binding.p.visibility = View.GONE
                binding.n.visibility = View.GONE
            }
            2 ->{
                binding.q.visibility = View.VISIBLE
                binding.t.visibility = View.VISIBLE
                binding.r.visibility = View.GONE
                binding.p.visibility = View.GONE
                binding.n.visibility = View.GONE
            }
            3 ->{ //return Step = 3
                binding.q.visibility = View.VISIBLE
                binding.t.visibility = View.VISIBLE
                binding.r.visibility = View.VISIBLE
                binding.p.visibility = View.GONE
                binding.n.visibility = View.GONE
            }
            4 ->{ // return stop = 4
                binding.q.visibility = View.VISIBLE
                binding.t.visibility = View.VISIBLE
                binding.r.visibility = View.VISIBLE
                binding.p.visibility = View.VISIBLE
                binding.n.visibility = View.GONE
            }
            else ->{
                binding.q.visibility = View.VISIBLE
                binding.t.visibility = View.VISIBLE
                binding.r.visibility = View.VISIBLE
                binding.p.visibility = View.VISIBLE
                binding.n.visibility = View.VISIBLE
            }
        }
    }

}
