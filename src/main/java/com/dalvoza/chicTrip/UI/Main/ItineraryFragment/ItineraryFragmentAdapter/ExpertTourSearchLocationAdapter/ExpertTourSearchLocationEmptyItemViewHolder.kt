/*
 * A list row shown when the search has no results. Tapping anywhere on it runs the supplied
 * callback, and the adapter sets its keyword on each bind.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationEmptyItemBinding

class ExpertTourSearchLocationEmptyItemViewHolder(
    mContext: Context, // 當前Context
    val binding: ExpertTourSearchLocationEmptyItemBinding, // 容器
    val onItemClick: () -> Unit // 點擊事件
) : RecyclerView.ViewHolder(binding.root) {
    // 城市名稱
    var keyword: String = ""

    companion object {
        /**
         * Returned by the adapter's getItemViewType whenever its list is empty, and matched in
         * onCreateViewHolder to build this holder.
         */
        const val EMPTY_VIEW_TYPE = 0
    }

    init {
        // 點擊手勢事件
        itemView.setOnClickListener { onItemClick() }
    }
}
