/*
 * Adapts a Kotlin function to a Play services success listener; for any kind, the task result,
 * possibly null, is passed to it unchanged.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.google.android.gms.tasks.OnSuccessListener

class SuccessFunctionAdapter(val function: (Any?) -> Unit, val kind: Int): OnSuccessListener<Any?> {
    override fun onSuccess(t: Any?) {
        when (kind) {
            0->{
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }
}
