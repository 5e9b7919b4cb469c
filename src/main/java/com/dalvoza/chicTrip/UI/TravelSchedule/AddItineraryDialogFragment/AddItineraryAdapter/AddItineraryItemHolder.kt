/*
 * Holds the views of one itinerary row together with the context and listener that the adapter's
 * bind code uses through this holder. The adapter calls applyColorScheme on every bind to pick
 * between two sets of card and text colors. viewerText starts hidden and is shown only when the
 * adapter binds a viewer row.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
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
            binding.itemCard.setCardBackgroundColor(context.getColor(R.color.hex_CFD5DB))
            binding.nameText.setTextColor(context.getColor(R.color.hex_1C202B))
            binding.infoText.setTextColor(context.getColor(R.color.hex_66DFDFDF))
            binding.viewerText.setTextColor(context.getColor(R.color.hex_66DFDFDF))
        } else {
            binding.itemCard.setCardBackgroundColor(context.getColor(R.color.hex_4D000000))
            binding.nameText.setTextColor(context.getColor(R.color.hex_47C05A))
            binding.infoText.setTextColor(context.getColor(R.color.hex_1F089CF7))
            binding.viewerText.setTextColor(context.getColor(R.color.hex_1F089CF7))
        }
    }

    init {
        // Hidden by default so a freshly created holder shows no viewer label before
        // onBindViewHolder sets it.
        binding.viewerText.visibility = View.GONE
    }
}
