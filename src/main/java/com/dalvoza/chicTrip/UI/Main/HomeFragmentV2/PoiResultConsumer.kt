package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the merged POI list of a nearby search (processNearbyPoiData): the next page starts after
 * it, the result is no longer a reset, and the list is published to mapPoiSubject.
 */
class PoiResultConsumer(private val model: HomeFragmentViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val items = t as List<Any>
        model.nearbyRequest.skip = items.size
        model.nearbyRequest.isResetResult = false
        model.mapPoiSubject.onNext(items)
    }
}
