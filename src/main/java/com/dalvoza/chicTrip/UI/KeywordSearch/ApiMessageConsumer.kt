/*
 * Turns each item from the search screen's message stream into a fragment call: mode 0 treats the
 * item as an ApiMessageModel and passes it to onApiState, while other modes treat it as a
 * Throwable.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ApiMessageConsumer(val fragment: KeywordSearchFragment, val mode: Int) : Consumer<Any> {
    // Mode 0 forwards API messages to the fragment; any other mode receives errors.
    override fun accept(any: Any) {
        when (mode) {
            0 -> {
                // An item that is not an ApiMessageModel makes this cast throw ClassCastException.
                val apiMessageModel = any as ApiMessageModel
                fragment.onApiState(apiMessageModel)
            }
            else -> {
                val error = any as Throwable
                val tag = fragment.TAG
                error.message
            }
        }
    }
}
