/*
 * Reloads this holder's page by its travel book and page ids, then swaps it into the adapter at
 * the holder's position.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

internal suspend fun TemplateBaseViewHolder.replaceTravelBookPage(travelBook: TravelBookTable){
    // 重新提取完全更新後的單張遊記當頁資料
    val item = viewModel.getTravelBookPage(travelBook._id, page._id)

    // 至少重新提取完全更新後的單張遊記當頁資料成功，再做以下動作。
    if ( item == null) return

    val pageIndex = absoluteAdapterPosition
    // Returns quietly if the holder is not bound to a TravelBookTemplateAdapter.
    val adapter = this@replaceTravelBookPage.bindingAdapter as? TravelBookTemplateAdapter ?: return
    adapter.selectedUiUnitId = null
    adapter.replacePage(pageIndex, item)
}
