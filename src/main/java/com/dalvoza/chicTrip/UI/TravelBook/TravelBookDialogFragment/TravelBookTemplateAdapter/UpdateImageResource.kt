/*
 * Saves a chosen image file's path into one field of a page UI unit. It then reloads this holder's
 * page from the view model on the main thread and swaps it into the adapter with no unit selected,
 * and after a half-second pause reopens the page editor.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

suspend fun TemplateBaseViewHolder.updateImageResource(
    uiUnit: TravelBookPageUIUnitTable,
    fieldName: String,
    imageFile: File,
    travelBook: TravelBookTable
) {
    withContext(Dispatchers.IO) {
        viewModel.updateUiUnitImageView(
            uiUnitObjectId = uiUnit._id,
            fieldName = fieldName,
            imageUrl = imageFile.path
        )
    }

    withContext(Dispatchers.Main) {
        viewModel.getTravelBookPage(
            travelBookObjectId = travelBook._id,
            travelBookPageObjectId = page._id
        )?.let { travelBookPageTable ->
            val position = absoluteAdapterPosition
            // A holder bound to another adapter type skips the refresh, but the pause and
            // showPageEditor still run.
            val adapter = bindingAdapter as? TravelBookTemplateAdapter ?: return@let
            adapter.selectedUiUnitId = null
            adapter.replacePage(position, travelBookPageTable)
        }
    }

    withContext(Dispatchers.IO) {
        // Suspends 500 ms between the list refresh and the showPageEditor call.
        delay(500)
    }

    showPageEditor()
}
