package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class RemoveCollectToastAction(private val self: ItineraryMapFindAttractionFragment) : Function0<Unit> {
    override fun invoke() {
        // This does nothing if the toast is already gone, and clearing the field permits a new
        // toast.
        self.collectToastView?.let { toastView ->
            self.binding.bottomLayout.removeView(toastView)
            self.collectToastView = null
        }
    }
}
