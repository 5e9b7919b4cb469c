package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringCollector(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The tab's current name (its name subject always holds one); an empty name drops the tab.
        if ((value as AreaTabModel).dayNameObservable.blockingFirst("").length > 0
        ) {
            upstream.emit(value)
        }
    }
}
