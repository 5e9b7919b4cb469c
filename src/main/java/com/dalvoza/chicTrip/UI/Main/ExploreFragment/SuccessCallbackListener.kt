/*
 * Forwards a Play services task result, possibly null, to the wrapped callback; both mode branches
 * call it the same way.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessCallbackListener(
    private val callback: (Any?) -> Unit,
    private val mode: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(o: Any?) {
        when (mode) {
            0 -> callback(o)
            else -> callback(o)
        }
    }
}
