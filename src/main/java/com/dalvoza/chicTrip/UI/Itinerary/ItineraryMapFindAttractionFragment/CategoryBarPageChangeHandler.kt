package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class CategoryBarPageChangeHandler(val fragment: ItineraryMapFindAttractionFragment) : Function1<Int, Unit> {
    override fun invoke(state: Int) {
        // hide the collect toast while the bar is scrolling
        if (state != 0) {
            fragment.collectToastView?.hide()
        }
    }
}
