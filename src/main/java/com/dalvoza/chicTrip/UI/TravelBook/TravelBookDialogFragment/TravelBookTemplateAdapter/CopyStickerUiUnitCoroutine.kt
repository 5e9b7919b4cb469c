/*
 * Called for a sticker copy: reloads the holder's page by book id and page id, stopping if the
 * view model returns null, and hands the fresh page with the given UI unit selected to the bound
 * adapter.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

import org.mongodb.kbson.BsonObjectId

internal suspend fun copyStickerUiUnitCoroutine(holder: TemplateBaseViewHolder, travelBook: TravelBookTable, editUIUnitId: BsonObjectId) {
    // reload page
    val event: TravelBookPageTable = holder.mViewModel.getTravelBookPage(travelBook._id, holder.mPage._id) ?: return

    // load UI
    val position = holder.absoluteAdapterPosition
    val adapter = holder.bindingAdapter
    // Any adapter type other than TravelBookTemplateAdapter leaves the list untouched.
    when (adapter) {
        is TravelBookTemplateAdapter -> {
            adapter.apply {
                // Set before replacePage so the selection is already in place when the page is
                // replaced.
                selectedUiUnitId = editUIUnitId
                adapter.replacePage(position, event)
            }
        }
        else -> {}
    }
}
