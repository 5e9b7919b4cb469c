/*
 * At the start of each drag, takes its own copy of the day's rows from adapter.snapshot(). As the
 * drag passes over stop rows, swaps rows in both that copy and the adapter. startPosition and
 * endPosition record where the drag began and where it last landed, and clearView compares them
 * when the row is released. Only a real move builds a sort request with the same day as both
 * source and target, pushes the new order to onItemsChanged and then hands the request to
 * onSortRequest.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import java.util.Collections

/**
 * Drag to reorder the stops of one day. Only stop rows move, and only onto other stop rows; when
 * the row is dropped somewhere new, the day's new order of stop ids goes to onSortRequest.
 */
class VerticalTSDItemTouchHelperCallback(
    private val adapter: VerticalTSDAdapter
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    private val order = arrayListOf<ItineraryInfoTsdDataModel>()
    /**
     * Both positions are equal after a drag that never moved, so clearView sends nothing for it.
     */
    private var startPosition = RecyclerView.NO_POSITION
    private var endPosition = RecyclerView.NO_POSITION

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows other than stops return no flags and cannot be picked up. Swiping is never enabled.
        if (viewHolder !is VerticalTSDItemViewHolder) return 0
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            order.clear()
            order.addAll(adapter.snapshot().items)
            startPosition = viewHolder.bindingAdapterPosition
            endPosition = startPosition
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (target !is VerticalTSDItemViewHolder) return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Refuses moves whose positions fall outside the snapshot taken when the drag started.
        if (from !in order.indices || to !in order.indices) return false
        Collections.swap(order, from, to)
        adapter.onItemMove(from, to)
        adapter.notifyItemMoved(from, to)
        endPosition = to
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // An unmoved drop returns with both positions still set; the next drag start overwrites
        // them.
        if (startPosition == endPosition || viewHolder !is VerticalTSDItemViewHolder) return
        startPosition = RecyclerView.NO_POSITION
        endPosition = RecyclerView.NO_POSITION
        val day = adapter.mDayModel.day
        // Dragging stop C above A and B swaps one step at a time, so order [A, B, C] becomes [A,
        // C, B] and then [C, A, B]. Only viewType 1 rows go into tsdIdList, and moveTsdId is the
        // dragged row's stop.
        val request = PutTravelScheduleDetailSortRequest(
            moveOutDay = day,
            moveInDay = day,
            moveTsdId = viewHolder.mTsd.tsdId,
            tsdIdList = order.filter { it.viewType == 1 }.map { it.tsdId }
        )
        adapter.onItemsChanged(order.toList())
        adapter.onSortRequest(request)
    }
}
