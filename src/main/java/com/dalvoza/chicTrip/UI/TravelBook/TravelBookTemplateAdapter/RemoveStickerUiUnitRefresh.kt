/*
 * Reloads this holder's page and swaps it into the adapter at the holder's position, clearing the
 * adapter's editable id.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

internal suspend fun TemplateBaseViewHolder.removeStickerUiUnitRefresh(
    travelBook: TravelBookTable
) {
    // Returns silently when the load yields null, leaving the adapter unchanged.
    val freshPage = mViewModel.loadTravelBookPage(
        bookObjectId = travelBook._id,
        pageObjectId = page._id
    ) ?: return
    val pageIndex = absoluteAdapterPosition
    val adapter = bindingAdapter as? TravelBookTemplateAdapter ?: return
    adapter.editableId = null
    adapter.replacePage(
        index = pageIndex,
        page = freshPage
    )
}
