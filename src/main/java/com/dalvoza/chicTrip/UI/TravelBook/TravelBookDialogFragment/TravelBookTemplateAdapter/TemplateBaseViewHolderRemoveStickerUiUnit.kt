/*
 * Removes a sticker UI unit in the DAO on the IO dispatcher, then on the main thread reloads the
 * page into the adapter, waits 500 ms and shows the page editor.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.mongodb.kbson.ObjectId

suspend fun TemplateBaseViewHolder.removeStickerUiUnit(
    uiUnitObjectId: ObjectId,
    travelBook: TravelBookTable
) {
    withContext(Dispatchers.IO) {
        viewModel.mTravelBookDao.removeUIUnit(uiUnitObjectId)
    }
    withContext(Dispatchers.Main) {

        // A missing page or a different adapter type skips only the refresh, and the delay and
        // showPageEditor still run.
        viewModel.getTravelBookPage(travelBook._id, page._id)?.let { _page ->
            val index = absoluteAdapterPosition
            (bindingAdapter as? TravelBookTemplateAdapter)?.apply {
                selectedUiUnitId = null
                replacePage(index, _page)
            } ?: return@withContext
        } ?: return@withContext
    }

    withContext(Dispatchers.IO) { delay(500) }
    showPageEditor()
}
