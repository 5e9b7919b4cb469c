package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-null values; a non-null value that is not a IxvoZaRouteModel throws
 * ClassCastException.
 */
class IxvoZaRouteFilterCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if ((value as IxvoZaRouteModel?) != null) {
            downstream.emit(value)
        }
    }
}
