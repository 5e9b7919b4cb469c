/*
 * Callbacks from the edit dialog for confirmed text and for every dismissal.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog

interface TravelBookEditTextDialogListener {
    fun onTextChanged(text: String)
    fun onDismiss()
}
