package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter.HorizontalTSDAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.HorizontalItineraryTsdListViewBinding

/**
 * The mini schedule: every day's header, stops and empty slot in one horizontal row. A stop can be
 * dragged to another place in the row; the drop is handed on as a sort request for the day it
 * lands in. Taps and the stop actions go to the listeners the hosting screen sets.
 */
class HorizontalItineraryTSDListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var onItemClickListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onItemEditListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onExpandClickListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onAddClickListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onItemRemoveListener: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onItemMoveListener: ((PutTravelScheduleDetailSortRequest) -> Unit)? = null

    internal val binding: HorizontalItineraryTsdListViewBinding
    private var lifecycle: Lifecycle? = null
    private val tsdList = mutableListOf<ItineraryInfoTsdDataModel>()

    private val mAdapter = HorizontalTSDAdapter(
        context,
        { tsd -> onExpandClickListener?.invoke(tsd) },
        { tsd -> onItemClickListener?.invoke(tsd) },
        { tsd -> onItemEditListener?.invoke(tsd) },
        { tsd, _ -> onItemEditListener?.invoke(tsd) },
        { tsd -> onExpandClickListener?.invoke(tsd) },
        { tsd -> onItemRemoveListener?.invoke(tsd) },
    )

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.horizontal_itinerary_tsd_list_view, this, false)
        addView(root)
        binding = HorizontalItineraryTsdListViewBinding(
            root as ConstraintLayout, root.findViewById(R.id.recyclerView)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = mAdapter
        ItemTouchHelper(DragCallback()).attachToRecyclerView(binding.recyclerView)
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    /**
     * Shows the given row; nothing is shown before setLifecycle.
     */
    fun setDayList(list: List<ItineraryInfoTsdDataModel>) {
        tsdList.clear()
        tsdList.addAll(list)
        lifecycle?.let { mAdapter.submitData(it, PagingData.from(tsdList.toList())) }
    }

    /**
     * Scrolls the row so the stop with the same tsdId is in view.
     */
    fun focusItem(tsd: ItineraryInfoTsdDataModel) {
        val position = tsdList.indexOfFirst { it.viewType == 1 && it.tsdId == tsd.tsdId }
        if (position >= 0) binding.recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Only stops (viewType 1) move, and a drop asks for the new order of the day the stop lands
     * in: the day of the nearest header or stop before it.
     */
    private inner class DragCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
    ) {
        private var movedTsd: ItineraryInfoTsdDataModel? = null

        override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            return if (position in tsdList.indices && tsdList[position].viewType == 1) super.getDragDirs(recyclerView, viewHolder) else 0
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // The first entry is the first day's header; nothing goes before it.
            if (from !in tsdList.indices || to !in tsdList.indices || to == 0) return false
            movedTsd = movedTsd ?: tsdList[from]
            tsdList.add(to, tsdList.removeAt(from))
            mAdapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val moved = movedTsd ?: return
            movedTsd = null
            val index = tsdList.indexOf(moved)
            val moveInDay = tsdList.subList(0, index).lastOrNull { it.viewType == 0 || it.viewType == 1 }?.day ?: moved.day
            onItemMoveListener?.invoke(
                PutTravelScheduleDetailSortRequest(
                    moveOutDay = moved.day,
                    moveInDay = moveInDay,
                    moveTsdId = moved.tsdId,
                    tsdIdList = tsdList.filter { it.viewType == 1 && (it === moved || it.day == moveInDay) }.map { it.tsdId }
                )
            )
        }
    }
}
