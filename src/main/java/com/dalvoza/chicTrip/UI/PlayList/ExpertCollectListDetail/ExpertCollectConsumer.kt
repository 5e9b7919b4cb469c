package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards API messages to the fragment ([kind] 0); errors are only read and otherwise ignored.
 */
class ExpertCollectConsumer(private val fragment: ExpertCollectListDetailFragment, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // Kind 0 expects an ApiMessageModel and other kinds a Throwable. The wrong type throws
        // ClassCastException.
        when (kind) { 0 -> run { val message = t as ApiMessageModel; fragment.onApiState(message) }; else -> run { val error = t as Throwable; fragment.TAG; error.message } } }
}
