/*
 * Writes a sticker's centre, size, mirror flag and rotation through the DAO on the IO dispatcher,
 * then on the main thread reloads that page and replaces it in the adapter. Unlike the image
 * update, it neither waits nor calls persistPage.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mongodb.kbson.ObjectId

/**
 * 更新貼紙 UI 單元狀態（位置、縮放、旋轉、鏡像），再重新載入頁面並指定可編輯元件。
 */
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
    // The value returned here becomes the adapter's editableId below.
    val updateUIUnitId = withContext(Dispatchers.IO) {
        mViewModel.mTravelBookDao.updateUIUnit(
            travelBookId = travelBook._id,
            pageId = pageId,
            uiUnitObjectId = uiUnitObjectId,
            uiUnitCenterX = centerX,
            uiUnitCenterY = centerY,
            width = width,
            height = height,
            isReverse = mirror,
            rotation = angle
        )
    }
    var travelBookTemplateAdapter: TravelBookTemplateAdapter? = null
    var currentPosition = 0
    withContext(Dispatchers.Main) {
        // A null page skips the adapter refresh, though the stored update has already happened.
        val xUpdatePage =
            mViewModel.loadTravelBookPage(travelBook._id, pageId) ?: return@withContext
        val adapterPosition = absoluteAdapterPosition
        currentPosition = adapterPosition
        bindingAdapter.let {
            // Only a TravelBookTemplateAdapter gets the new page; any other adapter is left
            // unchanged.
            if (it is TravelBookTemplateAdapter) {
                travelBookTemplateAdapter = it
                it.editableId = updateUIUnitId
                it.replacePage(adapterPosition, xUpdatePage)
            }
        }
    }
}
