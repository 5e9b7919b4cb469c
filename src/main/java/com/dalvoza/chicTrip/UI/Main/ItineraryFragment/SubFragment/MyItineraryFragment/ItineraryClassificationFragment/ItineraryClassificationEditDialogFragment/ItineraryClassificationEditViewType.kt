/*
 * Gives each dialog mode the string passed under "mViewType". The edit dialog only tests for NEW.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment

/**
 *  行程自訂編輯 顯示狀態
 */

enum class ItineraryClassificationEditViewType(val type: String) {
    NEW("new"),
    EDIT("edit"),
    DELETE("delete")
}
