/*
 * The first tap expands the sheet to FILL_VIEW, and a tap while it is already full dismisses the
 * dialog fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

class SheetToggleCallback(private val fragment: ItineraryDetailFragment) : () -> Unit {
    override fun invoke() {
        // A null sheet state also counts as not full, so the sheet expands.
        if (fragment.viewModel.sheetViewStateSubject.value != SheetViewStateEnum.FILL_VIEW) {
            fragment.viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
        } else {
            fragment.dismissDialogFragment()
        }
    }
}
