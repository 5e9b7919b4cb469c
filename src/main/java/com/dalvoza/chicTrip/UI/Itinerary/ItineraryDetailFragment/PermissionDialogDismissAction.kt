/*
 * Dismiss handler for the permission dialog that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

/**
 * 使用者不開啟權限，只允許關閉視窗
 */
data object PermissionDialogDismissAction : () -> Unit {
    override fun invoke() {
        // 不執行任何行為
    }
}
