/*
 * Supplies one clickable header row to a RecyclerView. onCreateViewHolder inflates the header
 * layout and passes the constructor's context and callback to the view holder. onBindViewHolder
 * binds nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryTsdCopyHeaderItemBinding

class ItineraryTSDCopyHeaderAdapter(
    val context: Context,
    val onClick: () -> Unit
) : RecyclerView.Adapter<ItineraryTSDCopyHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryTSDCopyHeaderViewHolder {
        val binding =
            ItineraryTsdCopyHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryTSDCopyHeaderViewHolder(context, binding, onClick)
    }

    override fun onBindViewHolder(holder: ItineraryTSDCopyHeaderViewHolder, position: Int) {
        // The header has no data to bind.
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the header appears exactly once whatever the data.
        return 1
    }
}
