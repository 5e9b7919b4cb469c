package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import org.mongodb.kbson.ObjectId

/**
 * Shows the page again with the copied sticker on it, the copy being the unit in edit mode. If the
 * page can't be reloaded, the adapter keeps its old page.
 */
internal fun TemplateBaseViewHolder.attachCopiedStickerUiUnit(
    travelBook: TravelBookTable,
    copiedStickerUiUnitId: ObjectId
) {
    val freshPage = mViewModel.loadTravelBookPage(
        bookObjectId = travelBook._id,
        pageObjectId = page._id
    ) ?: return
    val pageIndex = absoluteAdapterPosition
    val adapter = bindingAdapter as? TravelBookTemplateAdapter ?: return
    adapter.editableId = copiedStickerUiUnitId
    adapter.replacePage(
        index = pageIndex,
        page = freshPage
    )
}
