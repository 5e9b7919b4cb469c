/*
 * Holds one schedule row and forwards taps on it, with the schedule bound last, to the listener.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookSelectItineraryDialogFragment.BookItinerariesAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.databinding.BookItineraryItemBinding

import listeners.BookItinerariesAdapterListener

class BookItineraryItemHolder(val mContext: Context, val mListener: BookItinerariesAdapterListener, val binding: BookItineraryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        this.itemView.setOnClickListener {
            // Read at tap time, so a reused holder reports its current schedule.
            this.mListener.onItineraryClick(mTravelSchedule)
        }
    }

    /**
     * Assigned in onBindViewHolder; a tap before the first bind would throw because it is
     * lateinit.
     */
    lateinit var mTravelSchedule: MyTravelScheduleTable

    companion object {
        const val INITIAL_POSITION = 0
    }

}
