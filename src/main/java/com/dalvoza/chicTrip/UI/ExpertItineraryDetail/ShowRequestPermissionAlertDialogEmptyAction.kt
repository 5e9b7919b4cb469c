/*
 * A callback that does nothing, for a dialog choice needing no action.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

object ShowRequestPermissionAlertDialogEmptyAction : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
