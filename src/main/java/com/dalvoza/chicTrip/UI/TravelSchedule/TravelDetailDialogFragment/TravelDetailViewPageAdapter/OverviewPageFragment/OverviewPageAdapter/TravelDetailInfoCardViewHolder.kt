/*
 * Holds the overview info card's views and forwards taps on the name and note to the listener,
 * passing the schedule the adapter last bound. Taps do nothing while travelSchedule is null.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.databinding.TravelDetailOverviewInfoCardItemBinding

class TravelDetailInfoCardViewHolder(
    val context: Context?,
    val binding: TravelDetailOverviewInfoCardItemBinding,
    val mListener: TravelDetailListener
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Matches the info card's position, because the adapter uses the position as the view
         * type.
         */
        const val INFO_CARD_VIEW_TYPE: Int = 0
    }

    var travelSchedule: MyTravelScheduleTable? = null

    init {

        binding.nameText.setOnClickListener {
            travelSchedule?.run { mListener.onClickScheduleName(this) }
        }

        binding.noteText.setOnClickListener {
            travelSchedule?.apply { mListener.onClickScheduleNote(this) }
        }

    }
    
}
