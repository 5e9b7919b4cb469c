package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import app.explore.model.PoiObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only POIs whose id is not empty.
 */
class NonEmptyPoiFilterCollector(private val upstream: FlowCollector<PoiObject>) : FlowCollector<PoiObject> {
    /**
     * POIs with an empty id are dropped without notice. The others pass on in order.
     */
    override suspend fun emit(value: PoiObject) { if (value.id.isNotEmpty()) upstream.emit(value) }
}
