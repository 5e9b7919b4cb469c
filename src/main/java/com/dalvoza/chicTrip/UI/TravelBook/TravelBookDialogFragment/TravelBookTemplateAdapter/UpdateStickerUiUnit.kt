/*
 * Writes a sticker's new center, size in dp, mirror flag and angle for one UI unit of a page
 * through the DAO. It then reloads that page on the main thread and replaces it in the bound
 * adapter, marking the unit id the DAO returned as selected.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mongodb.kbson.ObjectId

suspend fun TemplateBaseViewHolder.updateStickerUiUnit(
    travelBook: TravelBookTable,
    pageId: ObjectId,
    uiUnitObjectId: ObjectId,
    centerX: Double,
    centerY: Double,
    width: Float,
    height: Float,
    mirror: Boolean,
    angle: Float
) {
    // The id returned here becomes the adapter's selected unit, so the rebuilt page is shown with
    // that unit selected.
    val updateUIUnitId =
        withContext(Dispatchers.IO) {
            viewModel.mTravelBookDao.updateUIUnit(
                travelBookObjectId = travelBook._id,
                travelBookPageObjectId = pageId,
                uiUnitObjectId = uiUnitObjectId,
                centerX = centerX,
                centerY = centerY,
                widthInDp = width,
                heightInDp = height,
                mirror = mirror,
                angle = angle
            )
        }

    // Neither value is read after the Main block; if the page lookup returns null they stay 0 and
    // null.
    var position = 0
    var adapter: TravelBookTemplateAdapter? = null
    withContext(Dispatchers.Main) {

        viewModel.getTravelBookPage(
            travelBookObjectId = travelBook._id,
            travelBookPageObjectId = pageId
        )?.let { travelBookPageTable ->
            position = absoluteAdapterPosition
            // Any other adapter type leaves adapter null and skips the refresh, though the DAO
            // write has already happened.
            adapter = bindingAdapter as? TravelBookTemplateAdapter ?: return@let
            adapter?.selectedUiUnitId = updateUIUnitId
            adapter?.replacePage(position, travelBookPageTable)
        }
    }
}
