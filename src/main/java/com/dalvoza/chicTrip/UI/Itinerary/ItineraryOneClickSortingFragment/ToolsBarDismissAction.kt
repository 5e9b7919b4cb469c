/*
 * When invoked, calls the fragment's dismissDialogFragment to close it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

internal class ToolsBarDismissAction(
    private val fragment: ItineraryOneClickSortingFragment
) : () -> Unit {

    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
