/*
 * Turns a callback that takes an event id and an index into the fragment's collection-list search
 * for the captured category and item view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.explore.model.ClassificationObject

private class SelectCollectListAction(private val self: ItineraryMapFindAttractionFragment, private val category: ClassificationObject, private val itemView: View) : Function2<String, Int, Unit> {
    /**
     * The search call takes index before eventId, the reverse of this callback's order.
     */
    override fun invoke(eventId: String, index: Int) {
        // The search event launches its own coroutine on the host fragment
        self.lifecycleScope.launch { self.searchCollectionListEvent(category, index, eventId, itemView) }
    }
}
