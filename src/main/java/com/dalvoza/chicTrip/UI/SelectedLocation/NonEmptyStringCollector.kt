package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringCollector(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null name counts as empty, so that tab is dropped, as is a blank-length name.
        if (((value as AreaTabModel).name.value
                ?: "").length > 0
        ) {
            upstream.emit(value)
        }
    }
}
