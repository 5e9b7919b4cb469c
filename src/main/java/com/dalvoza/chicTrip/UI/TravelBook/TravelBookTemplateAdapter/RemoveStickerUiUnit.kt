/*
 * Removes a sticker UI unit: deletion runs on IO, the page reloads into the adapter on Main, then
 * after a 500 ms pause the page is persisted.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mongodb.kbson.ObjectId

suspend fun TemplateBaseViewHolder.removeStickerUiUnit(
    uiUnitObjectId: ObjectId,
    travelBook: TravelBookTable
) {
    // Each withContext call completes before the next starts, so deletion ends before the reload
    // below.
    withContext(Dispatchers.IO) {
        removeStickerUiUnitRemove(uiUnitObjectId)
    }
    // UI 更新
    withContext(Dispatchers.Main) {
        removeStickerUiUnitRefresh(travelBook)
    }
    // IO 執行緒：延遲
    withContext(Dispatchers.IO) {
        removeStickerUiUnitDelay()
    }
    persistPage()
}
