/*
 * Holds a numbered stop card and forwards taps on its select button, with the bound item and its
 * adapter position, to the shared listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapCardAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddPOIInfoModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardItemBinding
import listener.SheetClickListener
import model.AddItineraryMapDayItem

class AddItineraryMapCardItemViewHolder(
    val mContext: Context,
    val binding: AddItineraryMapCardItemBinding,
    val mListener: SheetClickListener,
    val mPoi: AddPOIInfoModel
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val viewType = 0
    }

    lateinit var mItemData: AddItineraryMapDayItem

    init {
        // mItemData must already be set by bind. bindingAdapterPosition is read at tap time, so it
        // reflects later moves, and it is RecyclerView.NO_POSITION once the holder is unbound.
        binding.btnSelect.apply { isSelected = true }.setOnClickListener {
            mListener.poiInfo = mPoi
            mListener.onItemTap(it, mItemData, bindingAdapterPosition)
        }
    }
}
