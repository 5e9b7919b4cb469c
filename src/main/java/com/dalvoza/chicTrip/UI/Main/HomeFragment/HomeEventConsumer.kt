/*
 * Routes each Rx event to the home fragment by mode: 0 hands an ApiMessageModel to onApiState, 1
 * logs a Throwable, and 2 updates the loading state when a list arrives. Every branch casts the
 * event first, so an event of the wrong type throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class HomeEventConsumer(
    private val fragment: HomeFragment,
    private val mode: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (mode) {
            0 -> fragment.onApiState(t as ApiMessageModel)
            1 -> {
                val throwable = t as Throwable
                // the error is logged with the fragment tag
                Log.e(fragment.TAG, throwable.message.toString(), throwable)
            }

            2 -> {
                t as List<*>
                fragment.TAG
                // With an empty back stack, isLoading becomes true; otherwise only hasLoaded is
                // set.
                if (fragment.requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                    fragment.viewModel.isLoading.value = true
                } else {
                    fragment.viewModel.hasLoaded = true
                }
            }

            else -> {
                val throwable = t as Throwable
                // the error is only read, not reported
                fragment.TAG
                throwable.message
            }
        }
    }
}
