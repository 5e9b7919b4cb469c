/*
 * Zero-argument callback that asks the owning fragment to dismiss its dialog fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class DismissToolsAction(
    private val frag: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        frag.dismissDialogFragment()
    }
}
