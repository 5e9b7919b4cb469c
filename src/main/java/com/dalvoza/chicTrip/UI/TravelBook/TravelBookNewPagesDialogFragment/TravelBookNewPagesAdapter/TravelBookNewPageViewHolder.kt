/*
 * Holds the bound views of one page thumbnail and reports each tap to the dialog fragment as the
 * row's adapter position, so the fragment decides what a tap on a given page does.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookNewPageItemBinding

class TravelBookNewPageViewHolder(
        val mContext: Context,
        val binding: TravelBookNewPageItemBinding,
        val mListener: TravelBookNewPagesDialogFragment
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        // The position is read when the tap happens, not when the holder is created, so it follows
        // rows that moved after binding.
        itemView.setOnClickListener {mListener.handleClick(absoluteAdapterPosition)}
    }

}
