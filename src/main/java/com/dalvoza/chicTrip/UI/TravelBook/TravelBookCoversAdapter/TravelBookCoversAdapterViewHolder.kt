/*
 * Each holder keeps one cover cell's binding and the page it shows. A tap on the cell
 * smooth-scrolls the listener fragment's templateList to this holder's adapter position. This
 * relies on that list's positions matching this adapter's.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookCoversAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookCoverItemBinding

class TravelBookCoversAdapterViewHolder(
    val mContext: Context,
    val mListener: TravelBookDialogFragment,
    val binding: TravelBookCoverItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            with (mListener) {
                // The page index must match this adapter's position.
                mListener.binding.templateList.smoothScrollToPosition(absoluteAdapterPosition)
            }
        }
    }

    companion object {
        const val initialPosition = 0
    }

    /**
     * Only bind sets this, and onBindViewHolder calls bind before it reads page, so reading it
     * earlier throws.
     */
    lateinit var mPage: TravelBookPageTable

    val page: TravelBookPageTable
        get() = mPage

    fun bind(page: TravelBookPageTable) {
        with(binding) {
            mPage = page

        }

    }
}
