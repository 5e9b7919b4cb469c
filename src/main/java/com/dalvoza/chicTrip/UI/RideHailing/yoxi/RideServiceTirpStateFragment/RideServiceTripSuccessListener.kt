package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes a Play services task's success result straight to the given callback, whatever
 * callbackKind is. The result may be null.
 */
class RideServiceTripSuccessListener(
    private val callback: (Any?) -> Unit,
    private val callbackKind: Int,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (callbackKind) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
