/*
 * Suspends for 500 ms; NameAdapterUpdateAction and InitObserverLauncher use it on the IO
 * dispatcher before refreshing the footer.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class InitObserverDelayAction {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(500)
    }
}
