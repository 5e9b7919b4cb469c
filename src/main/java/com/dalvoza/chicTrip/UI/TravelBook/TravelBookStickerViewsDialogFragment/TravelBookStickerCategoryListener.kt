package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment

/**
 * Receives the sticker category tab tapped in the sticker sheet.
 */
interface TravelBookStickerCategoryListener {
    fun selectCategory(selectCategory: TravelBookStickerCategoryObject)
}
