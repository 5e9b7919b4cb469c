package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import app.explore.model.PoiObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * A helper class that acts as a decorator for another FlowCollector.
 * It takes PoiObject objects from the original flow and only emits them further
 * if their `id` property is not empty.
 */
class PoiNameFilterCollector(
    private val upstreamCollector: FlowCollector<PoiObject>
) : FlowCollector<PoiObject> {

    /**
     * This function is called for each PoiObject emitted by the upstream flow.
     * It checks the condition and decides whether to pass the item along.
     */
    override suspend fun emit(value: PoiObject) {
        // If the id is not empty, pass the object to the next step.
        if (value.id.isNotEmpty()) {
            // Items with an empty id are dropped without notice. The rest reach the downstream
            // collector in their original order.
            upstreamCollector.emit(value)
        }
    }
}
