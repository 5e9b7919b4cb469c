/*
 * Runs the explore search again when a POI is removed from the collection list now shown; other
 * events and other lists are ignored.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent

internal class PoiRemoveEventHandler(
    private val event: Any,
    private val fragment: ExploreFragment,
) {
    fun handle() {
        if (event is PoiFlowEvent.onPoiRemoveFromCollectList) {
            if (fragment.viewModel.nearbyRequest.playlistId == event.collectListId) {
                fragment.triggerSearchAgain()
            }
        }
    }
}
