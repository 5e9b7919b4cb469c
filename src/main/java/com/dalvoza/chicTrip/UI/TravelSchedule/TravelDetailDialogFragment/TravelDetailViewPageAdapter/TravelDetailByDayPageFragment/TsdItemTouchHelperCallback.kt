/*
 * Handles drag-to-reorder of travel schedule detail items in either the vertical or horizontal day
 * list, then sends the new order for the destination day to the server. When a drag can start,
 * getMovementFlags records the item's starting day and sort and snapshots the horizontal adapter's
 * items. onMove moves rows inside the adapter and turns off pull-to-refresh. clearView runs when
 * the drag ends: it either restores the snapshot and stops, or builds a sort request. The
 * fragment's pending flag is set by onMove and cleared on every exit from clearView.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailPoiRequester
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelDetailDayComparator
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter.TravelDetailHorizontalTSDItemAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter.TravelDetailVerticalTSDItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * Drag flags 15 are UP|DOWN|LEFT|RIGHT (1|2|4|8) in ItemTouchHelper, and swipe flags 0 disable
 * swiping.
 */
class TsdItemTouchHelperCallback(private val fragment: TravelDetailByDayPageFragment) : ItemTouchHelper.SimpleCallback(15, 0) {
    /**
     * Sort value of the dragged item at drag start, set in getMovementFlags and compared in
     * clearView.
     */
    private var sortIndex: Int = 0
    private var moveOutDay: Int = 1
    /**
     * Day the item ends up in, read from the moved item after the adapter recomputes sort and day.
     */
    private var moveInDay: Int = 1
    /**
     * Copy of the horizontal adapter's items at drag start. It resets the adapters when clearView
     * stops early.
     */
    private val selectedItems = ArrayList<MyTravelScheduleTSDDetailTable>()

    /**
     * Called when the drag ends. Any return inside the nested inline lambdas still reaches the
     * finally block.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        try {
            (fragment.requireParentFragment() as? TravelDetailDialogFragment ?: return).run {
                // Re-enables the refresh that onMove and getMovementFlags turned off.
                binding.contentLayout.swipeRefreshLayout.isEnabled = true
                // Undoes the 0.5 alpha set in onSelectedChanged.
                viewHolder.itemView.alpha = 1F
                fragment.mViewModel.apply {
                    val isLogIn = checkIsLogin()
                    try {
                        selectedItems.let {
                            // Without a login the reorder is dropped: the login action starts, and
                            // both adapters go back to the snapshot.
                            if (!isLogIn) {
                                (fragment.requireActivity() as BaseActivity).loginAction()
                                // Restore the list captured when the drag started
                                fragment.horizontalAdapter?.setItems(it.toTypedArray())
                                fragment.verticalAdapter?.setItems(it)
                                return
                            }

                            (recyclerView.adapter).let { adapter ->
                                var movedItem: MyTravelScheduleTSDDetailTable? = null
                                // Rows whose tag is not a detail item cannot be matched by id, so
                                // only the horizontal list is reset.
                                viewHolder.itemView.tag.let { item ->
                                    if (item !is MyTravelScheduleTSDDetailTable) {
                                        fragment.horizontalAdapter?.setItems(it.toTypedArray())
                                        return
                                    }

                                    // The adapter first recomputes sort and day for its items. The
                                    // dropped item is then found again by id to read its final
                                    // position.
                                    if (adapter is TravelDetailVerticalTSDItemAdapter) {
                                        adapter.assignSortAndDay()
                                        movedItem = adapter.items.find { tsdItem -> tsdItem.id == item.id }
                                    }

                                    if (adapter is TravelDetailHorizontalTSDItemAdapter) {
                                        adapter.updateSortAndDay()
                                        movedItem = adapter.items.find { tsdItem -> tsdItem.id == item.id }
                                    }

                                    if (movedItem == null) {
                                        fragment.horizontalAdapter?.setItems(it.toTypedArray())
                                        return
                                    }

                                    // The dragged item's starting day is in moveOutDay, so its
                                    // final day is compared against it.
                                    moveInDay = movedItem!!.day
                                    val sort = movedItem!!.sort

                                    // A drop back in place sends nothing. Example: start at day 1,
                                    // sort 3, end at day 1, sort 3.
                                    if (moveInDay == moveOutDay && sort == sortIndex) return

                                    var tsdIdList: List<String> = ArrayList()
                                    // peekContent reads the schedule without consuming the event.
                                    // With no schedule, no request is built.
                                    val schedule = (fragment.mViewModel.travelSchedule.value as Event<MyTravelScheduleTable>?)?.peekContent() ?: return
                                    schedule.run {
                                        if (adapter is TravelDetailVerticalTSDItemAdapter)
                                            // Takes the destination day's items, skipping view
                                            // types 0 and 2, which cannot be dragged or dropped
                                            // on. They are ordered with
                                            // TravelDetailDayComparator(2), and only their ids are
                                            // kept.
                                            tsdIdList = adapter.items.filter { tsdItem -> tsdItem.viewType != 0 && tsdItem.viewType != 2 && tsdItem.day == moveInDay }.sortedWith(TravelDetailDayComparator(2)).map { tsdItem -> tsdItem.id }

                                        if (adapter is TravelDetailVerticalTSDItemAdapter && tsdIdList.isEmpty()) return

                                        if (adapter is TravelDetailVerticalTSDItemAdapter) {
                                            // Marks the list collapsed and rebinds every row so
                                            // the change shows.
                                            adapter.collapsed = true
                                            adapter.notifyItemRangeChanged(0, adapter.items.size)
                                        }

                                        if (adapter is TravelDetailHorizontalTSDItemAdapter) {
                                            tsdIdList = adapter.items.filter { tsdItem -> tsdItem.viewType != 0 && tsdItem.viewType != 2 && tsdItem.day == moveInDay }.sortedWith(TravelDetailDayComparator(3)).map { tsdItem -> tsdItem.id }

                                            if (tsdIdList.isEmpty()) return

                                            adapter.isCollapsed = true
                                            adapter.notifyItemRangeChanged(0, adapter.items.size)
                                        }

                                        // The request carries both days, the moved id, the full
                                        // ordered id list of the destination day, and the
                                        // schedule's id and updateTime.
                                        val request = PutTravelScheduleDetailSortRequest().also { request ->
                                            request.moveOutDay = moveOutDay
                                            request.moveInDay = moveInDay
                                            request.moveTsdId = item.id
                                            request.tsdIdList = tsdIdList
                                            request.travelScheduleupdateTime = updateTime
                                            request.travelScheduleId = id
                                        }
                                        // Sends the request through the view model.
                                        TravelDetailPoiRequester.requestSort(this@apply, request)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Errors are only printed. The finally block still resets state.
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit, including the early returns above; those returns sit in inline
            // lambdas, so they leave clearView itself.
            fragment.pending = false
            super.clearView(recyclerView, viewHolder)
        }
    }

    /**
     * Called for each step of a drag. Returning true tells ItemTouchHelper the move was applied.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        try {
            (fragment.requireParentFragment() as TravelDetailDialogFragment).binding.contentLayout.swipeRefreshLayout.run {
                isRefreshing = false
                isEnabled = false
            }

            // Header-like rows (view types 0 and 2) cannot be drop targets.
            if (target.itemViewType == 0 || target.itemViewType == 2) return false

            val adapter = recyclerView.adapter
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition

            // Marks a reorder in progress until clearView clears it.
            if (!fragment.pending) fragment.pending = true

            if (adapter is TravelDetailVerticalTSDItemAdapter) {
                adapter.run {
                    items.run {
                        // The dragged item takes the target row's day before it moves. Example:
                        // from position 4 (day 1) to 6 (day 2), the item's day becomes 2, it is
                        // removed at 4 and reinserted at 6.
                        currentDay = get(toPosition).day
                        get(fromPosition).run {
                            day = currentDay
                            removeAt(fromPosition)
                            add(toPosition, this)
                        }
                    }
                    notifyItemMoved(fromPosition, toPosition)
                }
            }

            // The horizontal adapter moves the item itself.
            if (adapter is TravelDetailHorizontalTSDItemAdapter) adapter.moveItem(fromPosition, toPosition)
        } catch (e: IllegalStateException) {
            // requireParentFragment throws IllegalStateException when there is no parent. Only
            // that exception is caught here, and true is still returned.
            e.printStackTrace()
        }

        return true
    }

    /**
     * Swipe flags are 0, so this is never triggered.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Fades any row that is selected. ItemTouchHelper passes null when the drag ends, which
        // leaves the view unchanged, so clearView restores alpha.
        viewHolder?.itemView?.alpha = .5F
    }

    /**
     * Returning 0 stops view types 0 and 2, and rows without a detail tag, from being dragged.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        viewHolder.itemView.tag.let { tag ->
            return if (viewHolder.itemViewType != 0 && viewHolder.itemViewType != 2 && tag is MyTravelScheduleTSDDetailTable) {
                // Remember where the dragged item started and snapshot the current list
                moveOutDay = tag.day
                sortIndex = tag.sort
                selectedItems.run {
                    clear()
                    // With no horizontal adapter the snapshot stays empty.
                    addAll(fragment.horizontalAdapter?.items ?: listOf())
                }

                (fragment.requireParentFragment() as TravelDetailDialogFragment).binding.contentLayout.swipeRefreshLayout.run {
                    isRefreshing = false
                    isEnabled = false
                }

                // Returns the drag and swipe flags given to the constructor.
                super.getMovementFlags(recyclerView, viewHolder)
            } else 0
        }
    }
}
