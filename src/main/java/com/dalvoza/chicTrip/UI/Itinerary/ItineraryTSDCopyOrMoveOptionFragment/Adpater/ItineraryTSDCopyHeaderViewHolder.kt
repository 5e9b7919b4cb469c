/*
 * Holds the header row and forwards a tap anywhere on its root view to the argument-less onClick
 * callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryTsdCopyHeaderItemBinding

class ItineraryTSDCopyHeaderViewHolder(
    mContext: Context,
    binding: ItineraryTsdCopyHeaderItemBinding,
    val onClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener { onClick() }
    }
}
