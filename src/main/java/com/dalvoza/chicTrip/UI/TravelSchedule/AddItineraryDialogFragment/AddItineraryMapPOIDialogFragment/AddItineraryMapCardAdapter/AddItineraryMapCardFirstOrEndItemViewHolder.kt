/*
 * Holds a first, start or end route card and forwards taps on its select button to the shared
 * listener, after storing the holder's POI on it.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapCardAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddPOIInfoModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardFirstOrEndItemBinding
import listener.SheetClickListener
import model.AddItineraryMapDayItem

class AddItineraryMapCardFirstOrEndItemViewHolder(
    val mContext: Context,
    val binding: AddItineraryMapCardFirstOrEndItemBinding,
    val mListener: SheetClickListener,
    val mPoi: AddPOIInfoModel
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val viewType = 0
    }

    lateinit var mItemData: AddItineraryMapDayItem

    init {
        // The button is marked selected once, at creation. A tap needs mItemData already set by
        // bind, and poiInfo is written before onItemTap so the listener can read it.
        binding.btnSelect.apply { isSelected = true }.setOnClickListener {
            mListener.poiInfo = mPoi
            mListener.onItemTap(it, mItemData, bindingAdapterPosition)
        }
    }
}
