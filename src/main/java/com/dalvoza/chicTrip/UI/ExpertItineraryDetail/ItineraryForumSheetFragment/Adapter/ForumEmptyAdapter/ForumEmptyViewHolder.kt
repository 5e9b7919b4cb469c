package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumEmptyAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ForumEmptyItemBinding

/**
 * ## CLASS PURPOSE:
 * - To act as a ViewHolder for the ForumEmptyAdapter.
 * It holds the empty state item and invokes the given callback
 * when the item view is clicked.
 *
 * @see RecyclerView.ViewHolder
 */
class ForumEmptyViewHolder(
    mContext: Context,
    binding: ForumEmptyItemBinding,
    // It expects a lambda function with no parameters and no return type.
    private val onClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once when the holder is created, so rebinding never adds another
     * listener.
     */
    init {
        FunctionService.setOnSingleClickListener(itemView) {
            // A null callback makes a click on the empty item do nothing.
            onClick?.invoke()
        }
    }
}
