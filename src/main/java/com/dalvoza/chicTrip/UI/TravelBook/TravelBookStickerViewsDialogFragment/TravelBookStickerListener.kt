package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment

/**
 * Receives the sticker tapped in the sticker sheet (its drawable resource id).
 */
interface TravelBookStickerListener {
    fun selectSticker(sticker: Int)
}
