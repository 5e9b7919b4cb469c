package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCollectToastMessageView

class RemoveCollectToastAction(private val self: ItineraryMapFindAttractionFragment, private val toast: HomeCollectToastMessageView?) : Function0<Unit> {
    override fun invoke() {
        // Removes the toast this action was made for; the field is cleared only if it still
        // holds that toast, so a newer toast stays reachable and a new toast is permitted.
        toast?.let { toastView ->
            self.binding.bottomLayout.removeView(toastView)
            if (self.collectToastView === toastView) self.collectToastView = null
        }
    }
}
