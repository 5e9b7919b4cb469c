/*
 * Reports whether the fragment is currently attached, via Fragment.isAdded.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

/**
 * 檢查Fragment是否附加到Activity上
 */
internal fun ItineraryMapFindAttractionFragment.initObserverIsAdded(): Boolean {
    return isAdded
}
