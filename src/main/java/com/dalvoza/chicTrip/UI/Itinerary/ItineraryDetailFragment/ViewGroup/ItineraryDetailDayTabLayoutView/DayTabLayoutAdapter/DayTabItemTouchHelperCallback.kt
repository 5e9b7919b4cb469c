package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j0_2
import java.util.Collections

/**
 * ItineraryDetailDayTabLayoutView ItemTouchHelper Callback
 */
class DayTabItemTouchHelperCallback(
    val adapter: DayTabLayoutAdapter
) : j0_2() {

    /** 是否有移動項目 */
    var hasMoved: Boolean = false

    override fun l(viewHolder: RecyclerView.ViewHolder) {}

    override fun d(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (viewHolder.itemViewType == DayTabLayoutViewHolder.TYPE_HEADER) {
            // Header 項目回傳 0
            0
        } else {
            j0_2.g(12)
        }
    }

    override fun f(): Boolean {
        return false
    }

    override fun i(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing a header target keeps the entry at position 0 from being swapped away.
        return if (target.itemViewType == DayTabLayoutViewHolder.TYPE_HEADER) {
            // 目標為 Header 時不交換
            false
        } else {
            // 標記為已移動
            hasMoved = true

            // Both positions are read once so the list swap and the move notice use the same pair;
            // otherwise the list and the screen disagree.
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            Collections.swap(adapter.days, from, to)
            adapter.notifyItemMoved(from, to)
            true
        }
    }

    override fun a(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // 還原拖曳時設定的透明度
        viewHolder.itemView.alpha = 1F

        // 如果有移動則回傳變更的 days
        if (hasMoved) {
            // Reported once per gesture, in the new order, day > 0 only: days [0, 2, 1, 3] report
            // [2, 1, 3].
            adapter.onDaysChanged?.invoke(
                adapter.days.filter { it.day > 0 }.map { it.day } // 取出 day 大於 0 的項目
            )
        }

        // 重設移動狀態
        hasMoved = false
    }

    override fun k(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            // 拖曳時顯示項目的透明度
            viewHolder.itemView.alpha = 0.25F
        }
    }

}
