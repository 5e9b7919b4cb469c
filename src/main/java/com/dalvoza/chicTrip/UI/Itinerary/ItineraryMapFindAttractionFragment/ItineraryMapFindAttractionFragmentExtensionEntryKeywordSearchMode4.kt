/*
 * Callback that passes a chosen ClassificationObject straight to the fragment's selectCollectList,
 * on whatever thread invokes it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.ClassificationObject

internal class ItineraryMapFindAttractionFragmentExtensionEntryKeywordSearchMode4(
    private val fragment: ItineraryMapFindAttractionFragment
) : Function1<ClassificationObject, Unit> {
    override fun invoke(it: ClassificationObject) {
        with(fragment) {
            selectCollectList(it)
        }
    }
}
