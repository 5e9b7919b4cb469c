/*
 * Copies a sticker UI unit: the database copy runs on IO, the copy is attached to the page on
 * Main, then after a 500 ms pause the page is persisted.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mongodb.kbson.ObjectId

suspend fun TemplateBaseViewHolder.copyStickerUiUnit(
    travelBook: TravelBookTable,
    uiUnitObjectId: ObjectId
) {

    // IO 執行緒：資料庫操作
    val copiedStickerUiUnitId = withContext(Dispatchers.IO) {copyStickerUiUnitEditUiUnitId(travelBook, uiUnitObjectId)
    } ?: return

    // Main 執行緒：UI 操作
    withContext(Dispatchers.Main) { attachCopiedStickerUiUnit(
        travelBook = travelBook,
        copiedStickerUiUnitId = copiedStickerUiUnitId
    )
    }
    // IO 執行緒：延遲
    withContext(Dispatchers.IO) {
        copyStickerUiUnitDelay()
    }
    // Not reached when the copy yields null, because the elvis return above exits first.
    persistPage()
}
