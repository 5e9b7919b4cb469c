/*
 * Wraps a FlowCollector so that only AreaModel values with a non-empty locationKey reach
 * downstream, and the rest are dropped silently.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyAreaFilter(
    private val downstream: FlowCollector<AreaModel>
) : FlowCollector<AreaModel> {
    override suspend fun emit(value: AreaModel) {
        if (value.locationKey.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
