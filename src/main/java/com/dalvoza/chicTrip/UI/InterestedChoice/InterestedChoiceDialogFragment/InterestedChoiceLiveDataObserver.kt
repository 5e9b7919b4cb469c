/*
 * Refreshes the list on a view-model signal: when getContentIfNotHandled gives content and the
 * adapter exists, its items are replaced by the view model's list, with a removal notice before
 * and an insertion notice after, both from position 1.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class InterestedChoiceLiveDataObserver(private val fragment: InterestedChoiceDialogFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            // 更新列表
            fragment.mAdapter?.let { adapter ->
                val data = fragment.viewModel.items
                adapter.notifyItemRangeRemoved(1, adapter.items.size)
                adapter.items.clear()
                adapter.items = data
                adapter.notifyItemRangeInserted(1, data.size)
            }
        }
    }
}
