/*
 * Sets up a message row by transport type. For the transit type, it puts the localized
 * transit-failure text in the title and blanks the action text. For any other type, it underlines
 * the whole action text and makes it clickable.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.databinding.TrafficRouteEmptyItemBinding

import trafficroute.SheetClickListener

class TrafficRouteEmptyHolder(context: Context, binding: TrafficRouteEmptyItemBinding, val listener: SheetClickListener, transportType: String)
    : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultViewType = 0
    }

    init {
        // Only the exact transit action string takes this branch. Every other value, including
        // unknown ones, gets the clickable action.
        if (transportType == TrafficActionEnum.TRANSIT.action) {
            val title = context.getString(R.string.key_travel_schedule_transit_route_failed)
            binding.titleText.text = title
            binding.actionText.text = ""
        } else {
            // 底線
            val text = binding.actionText.text
            val spanString = SpannableString(text)
            val underline = UnderlineSpan()
            // The underline spans from index 0, so even empty action text is accepted here.
            spanString.setSpan(underline, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.actionText.text = spanString
            binding.actionText.setOnClickListener(TravelBookEditSortClickListener(this, 14))
        }
    }
}
