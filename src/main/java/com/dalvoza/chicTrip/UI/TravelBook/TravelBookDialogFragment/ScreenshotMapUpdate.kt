/*
 * Replaces a page in the template adapter on the main thread with no unit selected, waits 500 ms,
 * then opens the page editor on the given holder.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookTemplateAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 重新載入頁面，等待後再顯示頁面編輯
private suspend fun updateScreenshotMapItem(
    itemViewHolder: RecyclerView.ViewHolder,
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    position: Int,
    page: TravelBookPageTable
) {
    // The adapter must be a TravelBookTemplateAdapter and the holder a TemplateBaseViewHolder, or
    // the casts throw.
    withContext(Dispatchers.Main) {
        (adapter as TravelBookTemplateAdapter).selectedUiUnitId = null
        adapter.replacePage(position, page)
    }
    // The wait runs under the IO dispatcher. showPageEditor then runs in the caller's context.
    withContext(Dispatchers.IO) {
        delay(500L)
    }

    (itemViewHolder as TemplateBaseViewHolder).showPageEditor()
}
