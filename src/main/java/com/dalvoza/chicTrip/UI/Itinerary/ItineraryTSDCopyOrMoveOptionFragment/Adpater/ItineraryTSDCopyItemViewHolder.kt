/*
 * Holds one day card's binding plus the state the adapter writes into it on each bind: the day
 * model and the selected day. A tap on the card passes mDayModel to onItemClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.ItineraryTsdCopyItemBinding

class ItineraryTSDCopyItemViewHolder(
    mContext: Context,
    mOptionType: ItineraryTSDOptionTypeEnum,
    var selectedDay: Int,
    val binding: ItineraryTsdCopyItemBinding,
    val onItemClick: (ItineraryInfoDayDataModel) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {
    val context: Context = mContext
    val optionType: ItineraryTSDOptionTypeEnum = mOptionType
    /**
     * This must be set by onBindViewHolder before any click, because reading an uninitialized
     * lateinit property throws.
     */
    lateinit var mDayModel: ItineraryInfoDayDataModel

    init {
        itemView.setOnClickListener { onItemClick(mDayModel) }
    }
}
