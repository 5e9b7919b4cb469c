/*
 * Saves one edited text field of a page unit and then refreshes the page this holder shows. The
 * steps run in strict order: the database write on IO, then the page reload and adapter swap on
 * Main, then a 500 ms pause, then persistPage. The reload must follow the write, or the swapped-in
 * page would still hold the old text.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.google.gson.JsonObject
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TemplateBaseViewHolder.updateTextContent(
    uiUnit: TravelBookPageUIUnitTable,
    fieldName: String,
    text: String,
    travelBook: TravelBookTable
) {
    withContext(Dispatchers.IO) {
        // The text is written to the stored unit (memberName, or else sourceName).
        mViewModel.mTravelBookDao.updateUIUnitsIsTextView(uiUnit._id, fieldName, text)
    }
    withContext(Dispatchers.Main) {
        val updatedPage =
            mViewModel.loadTravelBookPage(travelBook._id, this@updateTextContent.page._id)
                ?: return@withContext

        // The position is read before the swap so that replacePage targets the slot this holder is
        // bound to.
        val adapterPosition = absoluteAdapterPosition
        (bindingAdapter as? TravelBookTemplateAdapter ?: return@withContext).apply {
            editableId = null
            replacePage(adapterPosition, updatedPage)
        }
    }
    withContext(Dispatchers.IO) { delay(500L) }
    persistPage()
}
