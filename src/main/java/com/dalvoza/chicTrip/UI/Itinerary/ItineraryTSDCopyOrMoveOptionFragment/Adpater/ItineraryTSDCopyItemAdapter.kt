/*
 * Shows one card per itinerary day as a target for copying or moving a time slot. Callers fill the
 * public items list; ItineraryTSDCopyConsumer replaces its contents and dispatches a diff. Each
 * bind copies the day model and the adapter's current selectedDay into the holder. It then writes
 * the title, the date line and the card border from them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.ItineraryTsdCopyItemBinding

class ItineraryTSDCopyItemAdapter(
    val context: Context,
    val mOptionType: ItineraryTSDOptionTypeEnum,
    var selectedDay: Int,
    val onItemClick: (ItineraryInfoDayDataModel) -> Unit
) : RecyclerView.Adapter<ItineraryTSDCopyItemViewHolder>() {
    /**
     * This list backs getItemCount and onBindViewHolder, so whoever changes it must also notify
     * the adapter.
     */
    val items = ArrayList<ItineraryInfoDayDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryTSDCopyItemViewHolder {
        val binding =
            ItineraryTsdCopyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryTSDCopyItemViewHolder(context, mOptionType, selectedDay, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ItineraryTSDCopyItemViewHolder, position: Int) {
        holder.apply {
            items[position].let {
                mDayModel = it
                // The holder got selectedDay when it was created. Refreshing it on every bind
                // keeps recycled holders from showing a stale selection after selectedDay changes.
                selectedDay = this@ItineraryTSDCopyItemAdapter.selectedDay
            }.run {

                binding.run {

                    // The literal %i placeholder is replaced with the day number; format arguments
                    // are not used.
                    titleText.text = context.getString(R.string.itinerary_day_title)
                        .replace("%i", mDayModel.day.toString())

                    dateText.text = mDayModel.run {
                        // Only TSD entries whose viewType is 1 are counted. For example, a day
                        // with viewTypes 1, 0, 1 puts 2 into the tsd string.
                        val tsdCount = context.getString(R.string.tsd)
                            .replace("%i", tsdList.filter(fun(it: ItineraryInfoTsdDataModel): Boolean = it.viewType == 1).size.toString())
                        "$dayByDate・$tsdCount"
                    }

                    itemCard.let { view ->
                        view.strokeColor =
                            when (selectedDay) {
                                // Only the selected day's card gets a border, and only when the
                                // option is not COPY. With selectedDay 3 in any non-COPY mode, day
                                // 3 is outlined in app_main_color. In COPY mode every card stays
                                // transparent.
                                mDayModel.day -> when (optionType) {
                                    ItineraryTSDOptionTypeEnum.COPY -> context.getColor(android.R.color.transparent)
                                    else -> context.getColor(R.color.app_main_color)
                                }
                                else -> context.getColor(android.R.color.transparent)
                            }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
