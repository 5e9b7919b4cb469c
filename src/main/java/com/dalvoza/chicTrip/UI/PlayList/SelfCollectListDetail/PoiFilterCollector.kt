/*
 * Forwards a PoiObject to u only when its id is non-empty; any non-PoiObject value fails the cast.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import app.explore.model.PoiObject
import kotlinx.coroutines.flow.FlowCollector

class PoiFilterCollector(private val u: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as PoiObject).id.isNotEmpty()) u.emit(value)
    }
}
