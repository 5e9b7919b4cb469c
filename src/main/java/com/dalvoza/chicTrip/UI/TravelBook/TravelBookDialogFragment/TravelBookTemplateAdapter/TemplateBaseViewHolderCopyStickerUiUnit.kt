/*
 * Copies a sticker UI unit in the DAO on the IO dispatcher, then passes the new id to
 * copyStickerUiUnitStep on the main thread, then waits 500 ms and shows the page editor.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.mongodb.kbson.ObjectId

suspend fun TemplateBaseViewHolder.copyStickerUiUnit(
    travelBook: TravelBookTable,
    uiUnitObjectId: ObjectId
) {
    // If copyUIUnit returns null, the function returns here, so no step, delay or editor follows.
    val copiedUiUnitId = withContext(Dispatchers.IO) {
        viewModel.mTravelBookDao.copyUIUnit(context, travelBook._id, page._id, uiUnitObjectId)
    } ?: return

    withContext(Dispatchers.Main) {
        copyStickerUiUnitStep(
            this@copyStickerUiUnit,
            travelBook,
            copiedUiUnitId
        )
    }
    withContext(Dispatchers.IO) { delay(500) }

    showPageEditor()
}
