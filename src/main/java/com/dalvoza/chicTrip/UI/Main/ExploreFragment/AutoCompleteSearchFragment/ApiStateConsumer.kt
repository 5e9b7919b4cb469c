/*
 * Handles both callbacks of an Rx subscription. Mode 0 casts each item to ApiMessageModel and
 * passes it to the fragment's onApiState, while any other mode expects the Throwable from the
 * error callback.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

internal class ApiStateConsumer(private val fragment: AutoCompleteSearchFragment,private val mode:Int):Consumer<Any> {
    override fun accept(t: Any) {
        when(mode){
            0 -> {
                fragment.onApiState(t as ApiMessageModel)
            }
            else -> {
                // Stream errors are swallowed without being reported
                (t as Throwable).message
            }
        }

    }
}
