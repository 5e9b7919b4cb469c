/*
 * Lets the day tabs be reordered by dragging them sideways while the header row stays put. Each
 * onMove swaps two entries of the adapter's days list in place and sets hasMoved. clearView runs
 * when the drag ends: it sends the new order of day numbers to onDaysChanged and then resets the
 * flag. Because of this, several swaps in one gesture produce a single report.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import java.util.Collections

/**
 * ItineraryDetailDayTabLayoutView ItemTouchHelper Callback
 */
class DayTabItemTouchHelperCallback(
    val adapter: DayTabLayoutAdapter
) : ItemTouchHelper.Callback() {

    /** 是否有移動項目 */
    var hasMoved: Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (viewHolder.itemViewType == DayTabLayoutViewHolder.TYPE_HEADER) {
            // Header 項目回傳 0
            0
        } else {
            // Items move only left or right and have no swipe directions; isItemViewSwipeEnabled
            // also returns false.
            makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return if (target.itemViewType == DayTabLayoutViewHolder.TYPE_HEADER) {
            // 目標為 Header 時不交換
            false
        } else {
            // 標記為已移動
            hasMoved = true

            // ItemTouchHelper calls onMove for each neighbour passed, so dragging from position 3
            // to 1 swaps 3↔2 and then 2↔1, keeping days in step with the rows shown.
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            Collections.swap(adapter.days, from, to)
            adapter.notifyItemMoved(from, to)
            true
        }
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        // 還原拖曳時設定的透明度
        viewHolder.itemView.alpha = 1F

        // 如果有移動則回傳變更的 days
        if (hasMoved) {
            // Days numbered 0 or below are dropped, so a list with days 0, 2, 1, 3 after a drag
            // reports [2, 1, 3].
            adapter.onDaysChanged?.invoke(
                adapter.days.filter { it.day > 0 }.map { it.day } // 取出 day 大於 0 的項目
            )
        }

        // 重設移動狀態
        hasMoved = false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // ItemTouchHelper passes null when the drag ends, so only the picked-up row is dimmed;
        // clearView restores its alpha.
        if (viewHolder != null) {
            // 拖曳時顯示項目的透明度
            viewHolder.itemView.alpha = 0.25F
        }
    }

}
