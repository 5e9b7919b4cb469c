/*
 * POI events: a collect-list removal keyed by collectListId, and a favorite-state change keyed by
 * poiId.
 */
package com.dalvoza.chicTrip.BaseUnit.FlowEvent

sealed class PoiFlowEvent {

    data class onPoiRemoveFromCollectList(
        val removed: Boolean,
        val collectListId: String
    ): PoiFlowEvent()

    data class onPoiFavoriteStateChangeEvent(
        val poiId: String,
        val isFavorite: Boolean
    ): PoiFlowEvent()

}
