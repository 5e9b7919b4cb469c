/*
 * Saves a UI unit's new text, then reloads the page into the adapter on the main thread, waits
 * briefly and shows the page editor again.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TemplateBaseViewHolder.updateTextContent(
    uiUnit: TravelBookPageUIUnitTable,
    fieldName: String,
    text: String,
    travelBook: TravelBookTable
) {
    // 更新資料庫中的 UI 單位文字內容。
    withContext(Dispatchers.IO) {
        updateUiUnitText(uiUnit, fieldName, text)
    }

    // The page is fetched again only after the IO write above finishes, so the reload sees the new
    // text.
    withContext(Dispatchers.Main) {
        replaceTravelBookPage(travelBook)
    }
    // 停留一下下。
    withContext(Dispatchers.IO) {
        delayBeforeEditor()
    }
    // 顯示編輯器(input)。
    showPageEditor()
}
