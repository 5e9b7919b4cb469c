/*
 * Adapts a Kotlin function to a Play services OnSuccessListener by invoking it with each task
 * result, which may be null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
    private val function: Function1<Any?, Any?>,
    mode: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function.invoke(result)
    }
}
