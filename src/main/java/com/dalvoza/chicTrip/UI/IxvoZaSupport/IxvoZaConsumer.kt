/*
 * Kind 0 passes each stream item to fragment.onApiState, and any other kind reads a throwable's
 * message and drops it, matching the onNext and onError slots in IxvoZaRunnable.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class IxvoZaConsumer(
    private val fragment: IxvoZaSupportFragment,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(message: Any) {
        when (kind) {
            0 -> {
                // The cast throws if the stream ever emits anything other than ApiMessageModel.
                fragment.onApiState(message as ApiMessageModel)
            }
            else -> {
                // Errors on the message stream are not handled further
                (message as Throwable).message
            }
        }
    }
}
