/*
 * Keeps the template pages list and the covers list on the same page, and ends or resumes page
 * editing around scrolls. When onItemIsFirstVisibleItem gets a new index, the covers adapter moves
 * its highlight there and both lists smooth-scroll to it. A drag start clears the template
 * adapter's selected unit and ends editing on the first visible page; coming to rest reopens the
 * editor on the first visible template page.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookTemplateAdapter
import com.dalvoza.chicTrip.UtilService.PlayersService.RecyclerViewScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitRecyclerViewScrollListener(val fragment: TravelBookDialogFragment) : RecyclerViewScrollListener() {
    override fun onItemIsFirstVisibleItem(index: Int) {
        // An index of -1 is ignored: no highlight change and no scrolling.
        if (index == -1) return
        fragment.coversAdapter?.let { coverPageAdapter ->
            if (index != coverPageAdapter.selectedPosition) {
                // Both the old and new positions are rebound so the highlight moves, e.g. 2 to 5
                // redraws rows 2 and 5.
                coverPageAdapter.notifyItemChanged(coverPageAdapter.selectedPosition)
                coverPageAdapter.selectedPosition = index
                coverPageAdapter.notifyItemChanged(coverPageAdapter.selectedPosition)
            }
        }

        // keep the template list and the covers list on the same page
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.recyclerView.smoothScrollToPosition(index)
            fragment.binding.coversRecyclerView.smoothScrollToPosition(index)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // scrolling end
                try {
                    // Only a TravelBookTemplateAdapter gets this; any other adapter returns early.
                    if (fragment.binding.recyclerView.adapter !is TravelBookTemplateAdapter) return
                    // A non-linear layout manager fails this cast and is only logged by the catch.
                    val manager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    val firstVisibleView = fragment.binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItem)
                    if (firstVisibleView !is TemplateBaseViewHolder) return
                    firstVisibleView.showPageEditor()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // scrolling start
                val manager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = manager.findFirstVisibleItemPosition()
                // No laid-out item gives a negative position, which returns before the selection
                // is cleared.
                if (firstVisibleItem < 0) return
                fragment.templateAdapter?.apply {
                    selectedUiUnitId = null
                }
                val firstVisibleView = fragment.binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItem)
                if (firstVisibleView !is TemplateBaseViewHolder) return
                firstVisibleView.endEditing()
            }
        }
    }
}
