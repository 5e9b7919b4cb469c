/*
 * Keeps the cover strip in step with the template pages and saves or ends editing as the user
 * scrolls. When a new item becomes first visible, the cover selection moves and both lists scroll
 * to it. When scrolling stops, the top page is persisted; when a drag starts, its edit overlay is
 * cleared.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookTemplateAdapter
import com.dalvoza.chicTrip.UtilService.PlayersService.RecyclerViewScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TravelBookDialogScrollListener(private val fragment: TravelBookDialogFragment) : RecyclerViewScrollListener() {
    override fun onItemIsFirstVisibleItem(index: Int) {
        // -1 means no item is first visible, so nothing changes.
        if (index == -1) return

        // 更新可視區封面 icon
        fragment.coversAdapter?.let {
            if (index != it.selectedPosition) {
                val oldPosition = it.selectedPosition
                it.selectedPosition = index
                // Both rows are redrawn so the old highlight goes away and the new one appears.
                it.notifyItemChanged(oldPosition)
                it.notifyItemChanged(index)
            }
        }

        // UI Action
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Both lists scroll to the same index so the covers follow the visible page.
            fragment.binding.templateList.smoothScrollToPosition(index)
            fragment.binding.coversList.smoothScrollToPosition(index)
        }
    }

    /**
     * The RecyclerView is not currently scrolling.
     * The RecyclerView is currently being dragged by outside input such as user touch input.
     * * 確保只有在使用者手動拖動（SCROLL_STATE_DRAGGING）時才清除它。
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                try {
                    // 如果不是 TravelBookTemplateAdapter，return
                    if (fragment.binding.templateList.adapter !is TravelBookTemplateAdapter) return
                    val lm = fragment.binding.templateList.layoutManager as LinearLayoutManager
                    val pos = lm.findFirstVisibleItemPosition()
                    val holder = fragment.binding.templateList.findViewHolderForAdapterPosition(pos)
                    // A null holder, for example when pos is -1 or the row is not laid out, also
                    // ends here.
                    if (holder !is TemplateBaseViewHolder) return

                    holder.persistPage()
                } catch (e: Exception) {
                    // Failures here, including a failed layout manager cast, are printed and not
                    // rethrown.
                    e.printStackTrace()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val lm = fragment.binding.templateList.layoutManager as LinearLayoutManager
                val pos = lm.findFirstVisibleItemPosition()
                // Same steps as editSuccessScreenshot: editing is switched off and the overlay
                // removed only when some item is visible.
                if (pos >= 0) {
                    fragment.templateAdapter?.editableId = null
                    val holder = fragment.binding.templateList.findViewHolderForAdapterPosition(pos)
                    if (holder is TemplateBaseViewHolder) holder.clearEditOverlay()
                }
            }
        }
    }
}
