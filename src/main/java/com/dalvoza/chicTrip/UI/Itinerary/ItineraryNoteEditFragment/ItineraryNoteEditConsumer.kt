/*
 * Routes values from Rx streams into the note editor fragment by kind: note text fills the edit
 * field, and API state goes to onApiState. Every other kind treats the value as a Throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ItineraryNoteEditConsumer(val fragment: ItineraryNoteEditFragment, val kind: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            // A non-String value here throws ClassCastException at the cast.
            KIND_NOTE -> fragment.mBinding.noteEditText.setText(t as String)
            KIND_API -> fragment.onApiState(t as ApiMessageModel)
            // KIND_ERROR_INFO, KIND_INIT and any other kind: the error is logged but not shown
            else -> Log.e("ItineraryNoteEditConsumer", (t as Throwable).message, t)
        }
    }

    companion object {
        const val KIND_API = 0
        const val KIND_ERROR_INFO = 1
        const val KIND_NOTE = 2
        const val KIND_INIT = 3
    }
}
