/*
 * Writes text into one named field of a UI unit through the DAO, on the caller's dispatcher and
 * without reloading the page.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable

/**
 * 更新文字單元的顯示文字。
 * - fieldName: 欄位名稱
 * - text: 要寫入的內容
 */
suspend fun TemplateBaseViewHolder.updateTextContent(
    uiUnit: TravelBookPageUIUnitTable,
    fieldName: String,
    text: String
) {
    mViewModel.mTravelBookDao.updateUIUnitsIsTextView(uiUnit._id, fieldName, text)
}
