/*
 * Checks an incoming event and acts only on OnLastFragmentChange, running checkLastFragmentChange
 * on the fragment's lifecycle scope. Every other event is ignored.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.MainActivity.OnLastFragmentChange
import kotlinx.coroutines.launch

class LastFragmentChangeHandler(private val event: Any, private val fragment: ItineraryDetailFragment) {
    fun invokeSuspend() {
        when(event) {
            is OnLastFragmentChange -> {
                fragment.lifecycleScope.launch {
                    checkLastFragmentChange(event, fragment)
                }
            }
        }
    }
}
