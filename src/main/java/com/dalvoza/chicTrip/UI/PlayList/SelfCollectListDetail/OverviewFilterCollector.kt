/*
 * Forwards a CollectListDetailOverviewObject to the wrapped collector only when its id is
 * non-empty; a null or any other value fails the cast.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import kotlinx.coroutines.flow.FlowCollector

class OverviewFilterCollector(private val upstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as CollectListDetailOverviewObject).id.isNotEmpty()) upstream.emit(value)
    }
}
