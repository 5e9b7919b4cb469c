/*
 * Removes the current itinerary toast from the bottom layout and clears the field; does nothing
 * when no toast is shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class RemoveMyItineraryToastAction(private val self: ItineraryMapFindAttractionFragment) : Function0<Unit> {
    override fun invoke() {
        self.myItineraryToastView?.let { toastView ->
            self.binding.bottomLayout.removeView(toastView)
            self.myItineraryToastView = null
        }
    }
}
