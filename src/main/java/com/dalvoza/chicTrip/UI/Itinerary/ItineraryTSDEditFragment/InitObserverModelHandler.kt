/*
 * Receives each edit model and starts InitObserverLauncher for it in a new lifecycleScope
 * coroutine, so invoke returns without waiting for the 500 ms delay.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.lifecycle.lifecycleScope
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.launch

internal class InitObserverModelHandler(
    private val fragment: ItineraryTSDEditFragment
) : suspend (ItineraryTsdEditModel) -> Unit {
    override suspend fun invoke(model: ItineraryTsdEditModel) {
        fragment.lifecycleScope.launch {
            InitObserverLauncher(fragment, model).invoke(this)
        }
    }
}
