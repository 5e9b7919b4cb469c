package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment

/**
 * One sticker category tab of the travel book's sticker sheet: its name, its icon, and whether it
 * is the selected tab.
 */
data class TravelBookStickerCategoryObject(
    val categoryName: String,
    val imageRes: Int,
    var isSelected: Boolean
)
