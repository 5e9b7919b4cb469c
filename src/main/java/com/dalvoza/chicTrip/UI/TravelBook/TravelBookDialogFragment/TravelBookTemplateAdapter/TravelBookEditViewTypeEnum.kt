package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

/**
 * Each kind pairs general or custom with an ImageView or TextView.
 */
enum class TravelBookEditViewTypeEnum() {
    GENERAL_IMAGEVIEW, // 一般性影像 ImageView
    GENERAL_TEXTVIEW, // 一般性文字 TextView
    CUSTOM_IMAGEVIEW, // 自訂影像 ImageView
    CUSTOM_TEXTVIEW // 自訂文字 TextView
}
