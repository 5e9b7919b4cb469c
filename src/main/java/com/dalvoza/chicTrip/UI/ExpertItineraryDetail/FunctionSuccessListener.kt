/*
 * Adapts a Kotlin function to a Play Services OnSuccessListener and passes the task result
 * straight to it; both mode branches make the same call.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
    @JvmField val function: (Any?) -> Unit,
    @JvmField val mode: Int
) : OnSuccessListener<Any> {
    override fun onSuccess(authResult: Any?) {
        when(mode) {
            0 -> function.invoke(authResult)
            else -> function.invoke(authResult)
        }
    }
}
