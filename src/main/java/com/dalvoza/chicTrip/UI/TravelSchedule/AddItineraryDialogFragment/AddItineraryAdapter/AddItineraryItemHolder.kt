package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.AddItineraryItemBinding

import listener.ItineraryAdapterListener

class AddItineraryItemHolder(
    mContext: Context,
    mListener: ItineraryAdapterListener,
    val binding: AddItineraryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    val context = mContext
    val listener = mListener

    // isMainStyle is false for itineraries the user may only view
    fun applyColorScheme(isMainStyle: Boolean) {
        if (isMainStyle) {
            binding.itemCard.setCardBackgroundColor(context.getColor(2131099892))
            binding.nameText.setTextColor(context.getColor(2131099803))
            binding.infoText.setTextColor(context.getColor(2131099853))
            binding.viewerText.setTextColor(context.getColor(2131099853))
        } else {
            binding.itemCard.setCardBackgroundColor(context.getColor(2131099833))
            binding.nameText.setTextColor(context.getColor(2131099832))
            binding.infoText.setTextColor(context.getColor(2131099805))
            binding.viewerText.setTextColor(context.getColor(2131099805))
        }
    }

    init {
        // The viewer label starts hidden. Each bind then decides its visibility from the row's
        // permission.
        binding.viewerText.visibility = View.GONE
    }
}
