package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter.CollectListDetailVerticalHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject

/**
 * Result of the list editor opened from the more sheet: the edited name, description and colour
 * go into the page's list object and header, and the page reports a change when it closes.
 */
internal class CollectListDetailEditListener(
    private val fragment: CollectListDetailDialogFragment
) : CollectListEditListener {
    override fun onItemEdited(updatedItem: CollectListItemObject) {
        fragment.viewModel.mCollectListItemObject.apply {
            name = updatedItem.name
            description = updatedItem.description
            color = updatedItem.color
        }
        fragment.mDataChanged = true
        val headerAdapter = fragment.mVerticalConcatAdapter.adapters.firstOrNull()
        if (headerAdapter is CollectListDetailVerticalHeaderAdapter) {
            headerAdapter.itemObject = fragment.viewModel.mCollectListItemObject
            headerAdapter.notifyItemChanged(0)
        }
    }

    override fun onCancelEdit() {}
}
