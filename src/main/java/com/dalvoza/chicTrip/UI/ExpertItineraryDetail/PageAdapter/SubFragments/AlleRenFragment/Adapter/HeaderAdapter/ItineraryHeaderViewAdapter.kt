/*
 * Supplies a RecyclerView with a single header row that shows the day number given at
 * construction. onCreateViewHolder inflates the header binding and hands the constructor's context
 * to the holder. onBindViewHolder copies the day number onto the holder and fills the day label
 * from a string resource.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.HeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AlleRenHeaderViewBinding

//
// ItineraryHeaderViewAdapter
//
class ItineraryHeaderViewAdapter : RecyclerView.Adapter<ItineraryHeaderViewHolder> {

    //
    // Value
    //
    private var dayNumber: Int
    private val context: Context

    //
    // init
    //
    constructor(context: Context, dayNumber: Int) {

        this.context = context
        this.dayNumber = dayNumber
    }

    //
    // onCreateViewHolder
    //
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryHeaderViewHolder {

        val binding = AlleRenHeaderViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val holder = ItineraryHeaderViewHolder(context, binding)

        return holder
    }

    //
    // getItemCount
    //
    override fun getItemCount(): Int {

        // The count is fixed at one, so this adapter only ever produces the single header row.
        return 1
    }

    //
    // onBindViewHolder
    //
    override fun onBindViewHolder(holder: ItineraryHeaderViewHolder, position: Int) {

        holder.dayNumber =dayNumber
        val text = ContextCompat.getString(holder.mContext, R.string.itinerary_main_detail_next_day)
        // Only the %i placeholder is replaced; for example, day 3 turns %i into 3.
        val uiText = text.replace("%i", holder.dayNumber.toString())
        holder.binding.dayText.text = uiText
    }
}
