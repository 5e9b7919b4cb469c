/*
 * Clears the highlighted POI from the map by emitting a new map event with isRemoveMarker set.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.CustomPoiOption

/**
 * @brief
 *
 * Remove highlight POI from map.
 **/
internal class PoiMarkerRemoveHandler(
    private val fragment: ExploreFragment
) : Function0<Unit> {
    override fun invoke() {
        val event = CustomPoiOption()
        event.isRemoveMarker = true
        // A new event is built on every call.
        fragment.viewModel.mapEventSubject.onNext(event)
    }
}
