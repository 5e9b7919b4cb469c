/*
 * Holds one card's binding and passes each of its four clicks (card, dismiss, more, select) to the
 * SelectionListener, together with the holder's adapter position at the time of the click.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.CollectListDetailVerticalItemBinding

import selection.SelectionListener
import poi.PlayListPoi

class CollectListDetailVerticalItemViewHolder(
    val mContext: Context
    , val mListener: SelectionListener
    , val binding: CollectListDetailVerticalItemBinding
    , val showActions: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter on every bind; reading it before the first bind throws.
     */
    lateinit var mItem: PlayListPoi
    var inSelectMode: Boolean = false

    init {
        // Card Click
        itemView.setOnClickListener {
            // The position is read when the click happens, so it reflects moves since binding; it
            // can be RecyclerView.NO_POSITION when the holder has no known position.
            mListener.onSelectItem(it, adapterPosition)
        }

        // dismiss
        binding.dismissButton.setOnClickListener {
            mListener.onDismiss(it, adapterPosition)
        }
        // more
        binding.moreButton.setOnClickListener {
            mListener.onMore(it, adapterPosition)
        }
        // add it
        binding.selectButton.setOnClickListener {
            mListener.onSelect(it, adapterPosition)
        }
    }

    companion object {
        /**
         * Equals the default view type 0, since the adapter does not override getItemViewType.
         */
        const val VIEW_TYPE = 0
    }
}
