package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes any success result straight to the wrapped callback, whatever the mode value is.
 */
class FunctionSuccessListener(
    private val callback: (Any?) -> Unit,
    private val mode: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(location: Any?) =
        when (mode) {
            else -> {
                callback.invoke(location)
            }
        }
}
