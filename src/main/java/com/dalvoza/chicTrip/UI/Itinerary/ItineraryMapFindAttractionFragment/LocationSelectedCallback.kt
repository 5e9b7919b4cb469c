/*
 * Receives the area picked in the location dialog and runs SearchLocationEventHandler for it on
 * the main thread.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationSelectedCallback(
    private val frag: ItineraryMapFindAttractionFragment
) : (AreaModel) -> Unit {
    override fun invoke(data: AreaModel) {
        val s = frag.self
        // Launching in lifecycleScope cancels the search if that lifecycle is destroyed first.
        s.lifecycleScope.launch(Dispatchers.Main) {
            SearchLocationEventHandler(s, data).run()
        }
    }
}
