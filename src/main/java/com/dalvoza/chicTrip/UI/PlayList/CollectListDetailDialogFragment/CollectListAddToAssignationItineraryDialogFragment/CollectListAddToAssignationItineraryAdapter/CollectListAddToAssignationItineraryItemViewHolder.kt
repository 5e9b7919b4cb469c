/*
 * Holds one row's binding and the ItineraryDayInfo last bound to it. A tap on the row sends the
 * holder itself to the shared listener, so the listener can read `mItem` or the holder's position.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.CollectListAddToAssignationItineraryItemBinding

import listener.ItemClickListener
import model.ItineraryDayInfo

class CollectListAddToAssignationItineraryItemViewHolder(
    val mContext: Context,
    val mListener: ItemClickListener,
    val binding: CollectListAddToAssignationItineraryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter on every bind, and reading it before the first bind throws.
     */
    lateinit var mItem: ItineraryDayInfo

    init {
        binding.root.setOnClickListener {
            // Passes 0 as the second argument for every row, so rows are told apart only by the
            // holder.
            mListener.onClick(this, 0)
        }
    }
}
