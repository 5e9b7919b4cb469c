/*
 * Builds the row once, in init, from the action string. TrafficActionEnum.TRANSIT.action selects
 * txt_rm_mt_addedTransitPlan and leaves the action text empty; any other value shows
 * txt_rm_mt_startNewCreate with from_scratch underlined across its full length. Taps on tvAction
 * go to a ViewClickDispatcher built with this holder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.IxvoZaListEmptyItemBinding

import app.ui.listeners.ViewClickDispatcher

class IxvoZaListEmptyViewHolder(
    mContext: Context
    , binding: IxvoZaListEmptyItemBinding
    , mIxvoZaAction: String
    , val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val mtDesc = if (mIxvoZaAction == TrafficActionEnum.TRANSIT.action) {
            mContext.getString(R.string.txt_rm_mt_addedTransitPlan)
        } else {
            mContext.getString(R.string.txt_rm_mt_startNewCreate)
        }

        binding.tvDescription.text = mtDesc

        val bcText = SpannableString(if (mIxvoZaAction == TrafficActionEnum.TRANSIT.action) "" else mContext.getString(R.string.from_scratch))
        bcText.setSpan(UnderlineSpan(), 0, bcText.length, 33)
        binding.tvAction.text = bcText

        binding.tvAction.setOnClickListener(ViewClickDispatcher(this@IxvoZaListEmptyViewHolder, 25))
    }

}
